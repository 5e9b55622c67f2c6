package com.obvadex.ads.mediation.v2.api

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD
import kotlin.math.round
import kotlin.random.Random

/**
 * 替身：聚合广告平台的一次广告请求（横幅、开屏、模板信息流、全屏插屏、激励视频）。
 * 不出真实广告：横幅、开屏、信息流给一块写着“广告”的纯色视图；视频以一块全屏纯色视图“播放”，
 * 按顺序回调监听。平台的错误照给：广告位为空或未登记、没有容器。回调都在主线程，异步。
 */
class ObvaDexAdNative internal constructor() {

    /** 横幅、开屏、模板信息流的回调 */
    interface ObvaDexAdListener {
        fun onAdLoad(views: List<View>)
        fun onAdShow()
        fun onAdExposure()
        fun onAdClicked()
        fun onAdClosed()
        fun onAdError(code: Int, errorMsg: String?)
        fun onAdStatus(code: Int, any: Any?)
    }

    /** 全屏插屏、激励视频的回调 */
    interface ObvaDexInterstitialListener {
        fun onAdLoad()
        fun onAdCached()
        fun onAdShow()
        fun onAdClicked()
        fun onAdComplete()
        fun onSkippedVideo()
        fun onAdClose()
        fun onAdError(code: Int, errorMsg: String?)
        fun onAdShowFail(code: Int, errorMsg: String?)
        fun onAdVideoError(code: Int, errorMsg: String?)
        fun onAdStatus(code: Int, any: Any?)
        fun onRewardVerify(verified: Boolean)
    }

    private class Video(val activity: Activity, val type: String, val listener: ObvaDexInterstitialListener)

    private val handler = Handler(Looper.getMainLooper())
    private val views = ArrayList<View>()
    private var destroyed = false
    private var video: Video? = null
    private var cached = false

    fun loadAndShowBanner(activity: Activity, ad: ObvaDexAD, listener: ObvaDexAdListener) =
        loadViews(activity, ad, "banner", listener)

    fun loadAndShowSplash(activity: Activity, ad: ObvaDexAD, listener: ObvaDexAdListener) =
        loadViews(activity, ad, "splash", listener)

    /** 模板信息流：视图交给 onAdLoad，由应用放进界面 */
    fun loadFeedTemplate(activity: Activity, ad: ObvaDexAD, listener: ObvaDexAdListener) =
        loadViews(activity, ad, "feed", listener)

    fun loadInterstitialFullAd(activity: Activity, ad: ObvaDexAD, listener: ObvaDexInterstitialListener) =
        loadVideo(activity, ad, "interstitial", listener)

    fun showInterstitialFullAd() = showVideo()

    fun loadRewardVideoAd(activity: Activity, ad: ObvaDexAD, listener: ObvaDexInterstitialListener) =
        loadVideo(activity, ad, "reward", listener)

    fun showRewardVideoAd() = showVideo()

    /** 释放：撤下给出的视图，停下未完成的加载与播放，此后不再回调 */
    fun destroy() {
        destroyed = true
        handler.removeCallbacksAndMessages(null)
        views.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        views.clear()
    }

    private fun check(ad: ObvaDexAD, type: String): Pair<Int, String>? = when {
        ad.positionId.isBlank() -> 40001 to "广告位ID为空"
        ObvaDexAdManagerHolder.position(ad.positionId)?.first != type -> 40002 to "广告位ID未登记或类型不符：${ad.positionId}"
        else -> null
    }

    /** 本次竞价的 eCPM：底价之上随机 */
    private fun union(ad: ObvaDexAD) =
        DnUnionBean(ad.positionId, round(ObvaDexAdManagerHolder.position(ad.positionId)!!.second * (1 + Random.nextDouble()) * 100) / 100)

    private fun loadViews(activity: Activity, ad: ObvaDexAD, type: String, listener: ObvaDexAdListener) {
        val show = type != "feed"
        handler.post {
            val err = check(ad, type) ?: if (show && ad.view == null) 40003 to "广告容器为空" else null
            if (err != null) return@post listener.onAdError(err.first, err.second)
            val list = List(1) { plate(activity, "广告", if (show && type == "splash") "跳过" else "×") { v -> close(v, listener) } }
            list.forEach { v ->
                v.setOnClickListener { if (!destroyed) listener.onAdClicked() }
                v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        view.removeOnAttachStateChangeListener(this)
                        if (!destroyed) listener.onAdShow()
                        if (!destroyed) listener.onAdExposure()
                    }

                    override fun onViewDetachedFromWindow(view: View) {}
                })
            }
            views += list
            listener.onAdLoad(list)
            listener.onAdStatus(10, union(ad))
            // 横幅按请求的高（dp），开屏铺满容器
            val height = if (type == "banner") (ad.height * activity.resources.displayMetrics.density).toInt() else MATCH_PARENT
            if (show) ad.view!!.run { removeAllViews(); addView(list[0], MATCH_PARENT, height) }
            if (type == "splash") handler.postDelayed({ close(list[0], listener) }, SPLASH_MS)
        }
    }

    private fun close(view: View, listener: ObvaDexAdListener) {
        val parent = view.parent as? ViewGroup ?: return
        parent.removeView(view)
        if (!destroyed) listener.onAdClosed()
    }

    private fun loadVideo(activity: Activity, ad: ObvaDexAD, type: String, listener: ObvaDexInterstitialListener) {
        handler.post {
            check(ad, type)?.let { return@post listener.onAdError(it.first, it.second) }
            video = Video(activity, type, listener)
            listener.onAdLoad()
            listener.onAdStatus(10, union(ad))
            handler.post {
                cached = true
                listener.onAdCached()
            }
        }
    }

    /** 播放：全屏视图上可点击、可跳过，VIDEO_MS 后播完（激励视频验证奖励）并关闭 */
    private fun showVideo() {
        val v = video ?: return
        val l = v.listener
        if (!cached) return l.onAdShowFail(40004, "广告未缓存")
        if (v.activity.isFinishing) return l.onAdVideoError(40005, "页面已关闭，无法播放")
        cached = false
        val content = v.activity.findViewById<ViewGroup>(android.R.id.content)!!
        lateinit var end: Runnable
        val screen = plate(v.activity, "视频广告", "跳过") { s ->
            handler.removeCallbacks(end)
            content.removeView(s)
            l.onSkippedVideo()
            l.onAdClose()
        }
        end = Runnable {
            l.onAdComplete()
            if (v.type == "reward") l.onRewardVerify(true)
            content.removeView(screen)
            l.onAdClose()
        }
        screen.setOnClickListener { l.onAdClicked() }
        views += screen
        content.addView(screen, MATCH_PARENT, MATCH_PARENT)
        l.onAdShow()
        handler.postDelayed(end, VIDEO_MS)
    }

    /** 占位视图：纯色底，居中一行字，右上角关闭/跳过 */
    private fun plate(activity: Activity, word: String, closeText: String, onClose: (View) -> Unit): FrameLayout {
        val root = FrameLayout(activity)
        root.setBackgroundColor(Color.rgb(255, 214, 153))
        root.addView(TextView(activity).apply { text = word; gravity = Gravity.CENTER }, MATCH_PARENT, MATCH_PARENT)
        root.addView(TextView(activity).apply { text = closeText; setOnClickListener { onClose(root) } },
            FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.END or Gravity.TOP))
        return root
    }

    companion object {
        /** 开屏倒计时、视频时长（毫秒） */
        const val SPLASH_MS = 5000L
        const val VIDEO_MS = 15000L
    }
}
