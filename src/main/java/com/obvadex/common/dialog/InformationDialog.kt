/*
 * Keeps one bottom-anchored Dialog per host Activity, with a FrameLayout container holding a
 * single ad view. show builds the dialog lazily and again whenever the host changes; setHeight and
 * the view methods act on the current dialog and do nothing before the first show.
 */
package com.obvadex.common.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import base.common.util.display.DensityUtil

/**
 * 信息流广告弹框：贴在屏幕底部，不挡住弹框外的游戏操作
 */
class InformationDialog(private var activity: Activity?) {

    private var dialog: Dialog? = null

    /** 放广告视图的容器 */
    private var container: FrameLayout? = null

    /** 是否正在显示 */
    val isShowing: Boolean get() = dialog?.isShowing == true

    /** 在页面上显示（换了页面则重建） */
    fun show(activity: Activity?) {
        // The argument wins over the stored Activity; with neither, show returns without doing
        // anything.
        val host = activity ?: this.activity ?: return
        if (dialog?.ownerActivity !== host) {
            this.activity = host
            val frame = FrameLayout(host)
            dialog = Dialog(host).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(frame)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setGravity(Gravity.BOTTOM)
                // Not-touch-modal passes touches outside the window to the game underneath, and
                // without dim the game stays unshaded.
                window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            container = frame
        }
        dialog?.show()
    }

    /** 设置弹框高度（dp），宽度铺满 */
    fun setHeight(dp: Int) {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(dp.toFloat()))
    }

    /** 放入广告视图 */
    fun setContentViewAd(view: View) {
        // Clearing and detaching first keeps at most one ad in the container, since a view that
        // still has a parent cannot be added again.
        container?.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        container?.addView(view)
    }

    /** 移除广告视图 */
    fun setClearViewAd() {
        container?.removeAllViews()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
