/*
 * Keeps a preloaded feed template ad ready and shows it in an InformationDialog over the current
 * game activity. The singleton holds the activity, the dialog, the last loaded views and the
 * resetFlowView flag. loadPreloading requests an ad, and adListener stores the views that come
 * back. showInformationFlow displays the first view, and hideInformationFlow dismisses the dialog
 * and may drop the views and post message 1 to FlowHandler, which reloads. First access to the
 * object also posts that message, through a Handler bound to the looper of that thread.
 */
package com.obvadex.middle.adutils.adcontrol

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.FeedAdManager
import base.common.ad.feed.template.FeedTemplateAdHelper
import base.common.util.display.DensityUtil
import base.log.print.LogUtil
import com.dn.sdk.listener.feed.template.IAdFeedTemplateListener
import com.obvadex.common.dialog.InformationDialog
import com.obvadex.unity.utils.UnityActivityUtils
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
object RewardInformationFlow {
    private var activity: AppCompatActivity? = null
    private var informationDialog: InformationDialog? = null
    private var flowViews: List<View>? = null
    private var preloadRegistered = false
    var resetFlowView: Boolean = true

    /**
     * Returns two-thirds of 179dp in pixels while any views are held, else 0. Multiplying before
     * the integer division keeps precision: if dp2px gives 537, the result is 358.
     */
    fun getFlowHeight(): Int {
        flowViews?.let {
            return DensityUtil.dp2px(179f) * 2 / 3
        }
        return 0
    }

    /**
     * 释放广告
     */
    fun releaseAdView(mActivity: AppCompatActivity) {
        FeedTemplateAdHelper.releaseAd()
    }


    fun showInformationFlow() {
        if (informationDialog == null) {
            informationDialog = InformationDialog(activity)
        }
        LogUtil.d("InformationFlow flowView = showInformationFlow")
        flowViews?.let {
            // Only the first loaded view is shown, and only when the dialog is not already up. The
            // height of 179 matches the ad height requested in loadPreloading.
            if (!informationDialog!!.isShowing) {
                LogUtil.d("InformationFlow flowView = flowView")
                it[0].setBackgroundColor(Color.WHITE)
                it[0].visibility = View.VISIBLE
                informationDialog?.show(activity)
                informationDialog?.setHeight(179)
                informationDialog?.setContentViewAd(it[0])

            }

        } ?: LogUtil.d("InformationFlow flowView = NULL")
    }

    fun hideInformationFlow() {
        LogUtil.d("InformationFlow flowView = informationFlowHind")
        // resetFlowView becomes true after an exposure and false after a fresh load. So views are
        // dropped and a reload is queued only once the held ad has been shown.
        if (resetFlowView) {
            LogUtil.d("InformationFlow flowView = null")
            flowViews = null
            flowHandler.sendEmptyMessage(1)
        }
        informationDialog?.let {
            activity?.let { mActivity ->
                releaseAdView(mActivity)
            }
            if (it.isShowing) {
                it.setClearViewAd()
                it.dismiss()
            }
        } ?: LogUtil.d("InformationFlow mInformationDialog = NULL")
    }

    fun loadPreloading() {
        LogUtil.d("InformationFlow loadPreloading")
        // Keeps an existing activity, otherwise takes Unity's current one. That stays null if it
        // is not an AppCompatActivity, and then nothing loads.
        activity = activity ?: UnityActivityUtils.instance.getActivity() as? AppCompatActivity
        //第一次加载需要注册生命周期事件监听，销毁时释放广告视图和页面引用
        if (!preloadRegistered) {
            activity?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    // On destroy, the observer removes itself and drops the views and the
                    // activity, so a later loadPreloading picks up a new activity.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        activity!!.lifecycle?.removeObserver(this)
                        flowViews = null
                        activity = null
                    }
                }
            })
            preloadRegistered = true
        }
        //加载信息流模板广告
        activity?.let {
            // Requests a 375 by 179 template ad. The views arrive through adListener, not as a
            // return value.
            FeedAdManager.showFeedAd(
                it,
                375f,
                179f,
                adListener
            )
        }
    }

    /** 首次使用时发出加载消息，为游戏页加载信息流 */
    private val flowHandler = FlowHandler(this).apply { sendEmptyMessage(1) }

    private val adListener: IAdFeedTemplateListener = object : IAdFeedTemplateListener {

        // A non-empty result clears resetFlowView and replaces flowViews unless the dialog is
        // showing, so a displayed ad is not swapped. An empty list changes nothing.
        override fun onAdLoad(view: MutableList<View>) {
            if (view.size > 0) {
                LogUtil.d("InformationFlow   success size ${view.size}")
                resetFlowView = false
                informationDialog?.let {
                    if (!it.isShowing) {
                        flowViews = view
                    }
                } ?: run {
                    flowViews = view
                }
            } else {
                LogUtil.d("InformationFlow   view 0")
            }
        }

        override fun onAdShow() {
            LogUtil.d("InformationFlow  onAdShow")
        }

        override fun onAdClicked() {
            LogUtil.d("InformationFlow  onAdClicked")
        }

        // Releases the ad, then hides the dialog on the UI thread, which may drop the views and
        // queue a reload.
        override fun onAdClose() {
            activity?.let {
                releaseAdView(it)
            }
            activity?.runOnUiThread {
                hideInformationFlow()
            }
            LogUtil.d("InformationFlow  onAdClose")
        }

        override fun onAdError(code: Int, errorMsg: String?) {
            LogUtil.d("InformationFlow  onAdError code $code errorMsg $errorMsg")
        }

        override fun onAdStartLoad() {
            LogUtil.d("InformationFlow onAdStartLoad")
        }

        override fun onAdStatus(status: Int, extra: Any?) {
            LogUtil.d("InformationFlow onAdStatus $status")
        }

        override fun onAdExposure() {
            resetFlowView = true
            LogUtil.d("InformationFlow  onAdExposure")
        }

    }

    class FlowHandler(flow: RewardInformationFlow) : Handler() {
        private var flow: WeakReference<RewardInformationFlow>? = null
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    flow?.get() ?: return
                    loadPreloadingOf(RewardInformationFlow)
                }
            }
        }

        init {
            this.flow = WeakReference(flow)
        }
    }

    private fun loadPreloadingOf(rewardInformationFlow: RewardInformationFlow) {
        rewardInformationFlow.loadPreloading()
    }
}
