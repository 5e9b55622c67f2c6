package app.core.util.screen

import android.content.Context

/**
 * 屏幕工具
 */
object ScreenUtils {

    /** 屏幕宽度（像素） */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** 像素转 dp */
    fun px2dp(context: Context, px: Int): Float = px / context.resources.displayMetrics.density
}
