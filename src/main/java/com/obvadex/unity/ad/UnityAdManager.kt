/*
 * Runs ad and banner operations on the UI thread of the activity returned by UnityActivityUtils.
 * Nearly every method fetches that activity with !!, so a call made while no activity is held
 * throws before anything is posted. Each method then wraps the caller's listener in a proxy on the
 * UI thread and hands it to an ad manager. The reward-video methods named preload call
 * RewardVideoAdManager.showRewardVideoAd, while those named show or load call loadRewardVideoAd.
 * The 4Game variants share one stored proxy and rebind it on each call. The banner path first
 * positions and reveals the container, then starts a load if BannerLoadUtils reports none
 * succeeded.
 */
package com.obvadex.unity.ad

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obvadex.middle.adutils.adcontrol.RewardInformationFlow
import com.obvadex.unity.R
import com.obvadex.unity.ad.proxy.UnityBannerAdListenerProxy
import com.obvadex.unity.ad.proxy.UnityInterstitialFullAdListenerProxy
import com.obvadex.unity.ad.proxy.UnityRewardVideoAdListenerProxy
import com.obvadex.unity.ad.proxy.UnitySplashAdListenerProxy
import com.obvadex.unity.ad.utils.BannerLoadUtils
import com.obvadex.unity.utils.UnityActivityUtils
import com.obvadex.yfsdk.loader.IPreloadAdListener
import com.tencent.bugly.crashreport.CrashReport
import app.common.tools.log.Logger
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import app.ads.RewardVideoAdManager
import app.adsdk.loader.AdLoader
import app.core.util.screen.ScreenUtils

object UnityAdManager {

    /**
     * Single proxy shared by the 4Game methods. It is created lazily on the UI thread and holds an
     * activity reference, hence the lint suppression.
     */
    @SuppressLint("StaticFieldLeak")
    var rewardVideoAdListenerProxy: UnityRewardVideoAdListenerProxy? = null

    /**
     * A fresh proxy is built on every call, so callbacks reach only this call's listener.
     */
    fun loadAndShowRewardVideoAd(listener: UnityRewardVideoAdListener?) {
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            val proxy = UnityRewardVideoAdListenerProxy(activity, listener)
            RewardVideoAdManager.loadRewardVideoAd(activity, proxy, true)
        }
    }

    /**
     * Same body as loadAndShowRewardVideoAd, including the true flag.
     */
    fun loadAndShowInvalidRewardVideoAd(listener: UnityRewardVideoAdListener?) {
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            val proxy = UnityRewardVideoAdListenerProxy(activity, listener)
            RewardVideoAdManager.loadRewardVideoAd(activity, proxy, true)
        }
    }

    /**
     * 预加载无效激励
     */
    fun preloadInvalidRewardVideoAd(
        preloadAdListener: IPreloadAdListener,
        listener: UnityRewardVideoAdListener?
    ) {
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            val proxy = UnityRewardVideoAdListenerProxy(activity, listener)
            // The preload path uses showRewardVideoAd, which takes the flag before the proxy, the
            // reverse of loadRewardVideoAd's argument order.
            RewardVideoAdManager.showRewardVideoAd(activity,true, proxy)
        }
    }

    fun preloadRewardVideoAd(
        preloadAdListener: IPreloadAdListener,
        listener: UnityRewardVideoAdListener?
    ) {
        // Same body as preloadInvalidRewardVideoAd.
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            val proxy = UnityRewardVideoAdListenerProxy(activity, listener)
            RewardVideoAdManager.showRewardVideoAd(activity,true, proxy)
        }
    }

    /**
     * Makes the same loadRewardVideoAd call as loadAndShowRewardVideoAd.
     */
    fun showRewardVideoAd(listener: UnityRewardVideoAdListener?) {
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            val proxy = UnityRewardVideoAdListenerProxy(activity, listener)
            RewardVideoAdManager.loadRewardVideoAd(activity, proxy,true)
        }
    }

    fun preloadRewardVideoAd4Game(listener: UnityRewardVideoAdListener?) {
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            // Creates the shared proxy only once. Later calls overwrite its listener, so callbacks
            // go to the most recent caller. The flag passed here is false, unlike the non-game
            // variants.
            if (rewardVideoAdListenerProxy == null) {
                rewardVideoAdListenerProxy = UnityRewardVideoAdListenerProxy(activity, listener)
            }
            rewardVideoAdListenerProxy?.listener= listener
            RewardVideoAdManager.showRewardVideoAd(activity,false, rewardVideoAdListenerProxy)
        }
    }

    fun showRewardVideoAd4Game(listener: UnityRewardVideoAdListener?) {
        Logger.instance.log("UnityAdManager: showRewardVideoAd4Game")
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            if (rewardVideoAdListenerProxy == null) {
                rewardVideoAdListenerProxy = UnityRewardVideoAdListenerProxy(activity, listener)
            }
            // The shared proxy may have been built under an earlier activity, so its activity is
            // rebound to the current one before loading.
            rewardVideoAdListenerProxy?.activity=activity
            rewardVideoAdListenerProxy?.listener= listener
            Logger.instance.log("UnityAdManager: showRewardVideoAd4Game 2")
            RewardVideoAdManager.loadRewardVideoAd(activity, rewardVideoAdListenerProxy,false)
        }
    }

    fun loadAndShowSplashAd(delayedRequest: Boolean, listener: UnitySplashAdListener?) {
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            val proxy = UnitySplashAdListenerProxy(listener)
            // The splash container is looked up by id in the current activity's layout.
            val splashContainer = activity.findViewById<ViewGroup>(R.id.fl_splash)
            AdLoader.loadAndShowSplashAd(activity, splashContainer, proxy)
        }

    }

    /**
     * 显示普通banner广告
     */
    fun loadAndShowBannerAd(listener: UnityBannerAdListener?, delayedRequest: Boolean) {
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            val proxy = UnityBannerAdListenerProxy(listener)
            val bannerContainer = activity.findViewById<ViewGroup>(R.id.fl_ad_banner)
            // Positions, reveals and, if needed, preloads the banner container before
            // BannerAdManager fills it.
            showBannerContainer(delayedRequest)
            val width = ScreenUtils.px2dp(activity, ScreenUtils.getScreenWidth(activity))
            // Height keeps a 300:45 ratio to the width in dp. For example, a 360 dp wide screen
            // gives 360 / 300 × 45 = 54 dp.
            val height = width / 300f * 45f
            BannerAdManager.showBannerAd(activity, bannerContainer, width, height, proxy)
        }
    }

    /**
     * 置换banner广告容器位置
     */
    private fun changeBannerLocation(delayedRequest: Boolean) {
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            val bannerContainer = activity.findViewById<ViewGroup>(R.id.fl_ad_banner)
            // The cast requires the container's layout params to be FrameLayout params, or it
            // throws ClassCastException. True pins the container to the top and false to the
            // bottom; in both cases it is centred horizontally.
            val layoutParams: FrameLayout.LayoutParams = bannerContainer.getLayoutParams() as FrameLayout.LayoutParams
            if (delayedRequest) {
                layoutParams.gravity = Gravity.TOP or Gravity.CENTER
            } else {
                layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER
            }
            bannerContainer.setLayoutParams(layoutParams)
        }
    }

    /**
     * 显示banner广告容器
     */
    fun showBannerContainer(delayedRequest: Boolean = false) {
        // With the default false, the banner sits at the bottom. Each step posts its own runnable,
        // so the gravity change is queued ahead of the visibility change.
        changeBannerLocation(delayedRequest)
        showBannerContainer()
        if(!BannerLoadUtils.loadBannerSuccess()){
            BannerLoadUtils.loadBanner(delayedRequest)
        }
    }

    /**
     * Makes the container visible, raises it above its siblings and gives it a white background;
     * it does not touch its position or load anything.
     */
    fun showBannerContainer() {
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            val bannerContainer = activity.findViewById<ViewGroup>(R.id.fl_ad_banner)
            bannerContainer.visibility = View.VISIBLE
            bannerContainer.bringToFront()
            bannerContainer.setBackgroundResource(R.color.white)
            bannerContainer.invalidate()
        }
    }

    /**
     * 关闭普通banner广告
     */
    fun hideBannerContainer() {
        // GONE removes the container from layout space; BannerLoadUtils state is left untouched.
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            val bannerContainer = activity.findViewById<ViewGroup>(R.id.fl_ad_banner)
            bannerContainer.visibility = View.GONE
            bannerContainer.invalidate()
        }
    }

    /**
     * 显示插屏广告
     */
    fun showInterstitialFullAd(listener: UnityInterstitialFullAdListener?) {
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            val proxy = UnityInterstitialFullAdListenerProxy(activity, listener)
            InterstitialAdManager.showInterstitialAd(activity, proxy)
        }
    }


    /**
     * 上报捕获的异常
     */
    fun reportUnityLogException(msg: String) {
        // Only an empty message is skipped. For example, "x" is posted to Bugly as a caught
        // Throwable with the message "unity_log:x".
        if (!msg.equals("")) {
            CrashReport.postCatchedException(Throwable("unity_log:${msg}"))
        }
    }

    /**
     * 展示信息流
     */
    fun informationFlowShow() {
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            // Showing and hiding the information flow are both posted to the UI thread.
            RewardInformationFlow.showInformationFlow()
        }
    }

    /**
     * 隐藏信息流
     */
    fun informationFlowHind() {
        val activity = UnityActivityUtils.instance.getActivity()!!
        activity.runOnUiThread {
            RewardInformationFlow.hideInformationFlow()
        }
    }

    /**
     * 获取信息流高度
     */
    fun obtainInformationHigh(): Int {
        // Unlike the other methods, this one runs on the caller's thread and needs no activity.
        return RewardInformationFlow.getFlowHeight()
    }
}
