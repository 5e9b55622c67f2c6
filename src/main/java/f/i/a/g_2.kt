package f.i.a

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat

/**
 * 沉浸式状态栏：状态栏与导航栏颜色
 */
class g_2 private constructor(private val activity: Activity) {
    private var statusBarColor = 0
    private var navigationBarColor = 0
    private var fitsSystemWindows = false
    private var darkFont = false

    /** 状态栏颜色 */
    fun d0(colorRes: Int) = apply { statusBarColor = ContextCompat.getColor(activity, colorRes) }

    /** 导航栏颜色 */
    fun M(colorRes: Int) = apply { navigationBarColor = ContextCompat.getColor(activity, colorRes) }

    /** 内容让出系统栏的位置 */
    fun k(fits: Boolean) = apply { fitsSystemWindows = fits }

    /** 状态栏用深色字 */
    fun c(dark: Boolean) = apply { darkFont = dark }

    /** 应用到窗口 */
    fun E() {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
        window.navigationBarColor = navigationBarColor
        val decor = window.decorView
        decor.systemUiVisibility = if (darkFont) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)?.fitsSystemWindows = fitsSystemWindows
    }

    companion object {
        @JvmStatic
        fun j0(activity: Activity) = g_2(activity)
    }
}
