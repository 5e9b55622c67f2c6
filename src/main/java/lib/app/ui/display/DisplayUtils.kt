package lib.app.ui.display

import android.content.Context
import app.core.util.screen.ScreenUtils

/**
 * 屏幕尺寸工具
 */
object DisplayUtils {

    /** 屏幕宽度（像素） */
    fun getScreenWidth(context: Context): Int = ScreenUtils.getScreenWidth(context)

    /** 像素转 dp */
    fun pxToDp(context: Context, px: Int): Float = ScreenUtils.px2dp(context, px)
}
