package lib.app.ui.display

import android.content.Context

/**
 * 屏幕尺寸工具
 */
object DisplayUtils {

    /** 屏幕宽度（像素） */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** 像素转 dp */
    fun pxToDp(context: Context, px: Int): Float = px / context.resources.displayMetrics.density
}
