package base.common.util.display

import android.content.res.Resources

/**
 * 密度换算（按系统屏幕密度）
 */
object DensityUtil {

    /** dp 转像素（四舍五入） */
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
