/*
 * Connects the IUnityAdInterface calls from Unity to UnityAdManager, mostly by forwarding each
 * call one to one and often writing a log line. Banner, feed (information flow) and reward video
 * requests all end in UnityAdManager, and the class holds no state of its own. The ad control
 * configuration is returned to Unity as a JSON string built from AdControlManager.adControlBean.
 * The two game interstitial methods only write a log line and never call their listener.
 */
package app.unity

import app.ads.control.AdControlManager
import app.base.utils.JsonUtils
import com.obvadex.unity.ad.UnityAdManager
import com.obvadex.unity.ad.UnityBannerAdListener
import com.obvadex.unity.ad.UnityInterstitialFullAdListener
import com.obvadex.unity.ad.UnityInterstitialHalfAdListener
import com.obvadex.unity.ad.UnityRewardVideoAdListener
import com.obvadex.unity.interfaces.IUnityAdInterface
import com.obvadex.yfsdk.loader.IPreloadAdListener
import lib.adcore.log.AdLogger
import lib.log.DebugLog

/**
 * 广告接口实现类
 */
class UnityAdImpl : IUnityAdInterface {

    /**
     * 展示横幅广告容器
     */
    override fun showBannerContainer(isFlag: Boolean) {
        // This overload logs through AdLogger, while the overload below without arguments uses
        // DebugLog.
        AdLogger.log("unity 调用了showBannerContainer（$isFlag）")
        UnityAdManager.showBannerContainer(isFlag)
    }

    /**
     * 展示横幅广告容器
     */
    override fun showBannerContainer() {
        DebugLog.info("unity showBannerContainer()方法")
        UnityAdManager.showBannerContainer()
    }

    /**
     * 隐藏旗帜广告
     */
    override fun hideBannerContainer() {
        DebugLog.info("unity hideBannerContainer()方法")
        UnityAdManager.hideBannerContainer()
    }

    /**
     * 加载并展示旗帜广告
     */
    override fun loadAndShowBannerAd(listener: UnityBannerAdListener?) {
        DebugLog.info("unity 调用了loadAndShowBannerAd()方法")
        // The single-argument form always passes true for isCached.
        UnityAdManager.loadAndShowBannerAd(listener,true)
    }

    /**
     * 加载并展示旗帜广告
     */
    override fun loadAndShowBannerAd(listener: UnityBannerAdListener?,isCached:Boolean) {
        DebugLog.info("unity 调用了loadAndShowBannerAd( $isCached)方法")
        // Here the caller chooses isCached; otherwise it behaves like the overload above.
        UnityAdManager.loadAndShowBannerAd(listener,isCached)
    }

    /**
     * 展示激励视频广告
     */
    override fun showRewardVideoAd(listener: UnityRewardVideoAdListener?) {
        DebugLog.info("unity 调用了showRewardVideoAd()方法")
        UnityAdManager.showRewardVideoAd(listener)
    }

    /**
     * 加载并展示激励视频广告
     */
    override fun loadAndShowRewardVideoAd(listener: UnityRewardVideoAdListener?) {
        // Unlike showRewardVideoAd above, this forwarding call writes no log line.
        UnityAdManager.loadAndShowRewardVideoAd(listener)
    }

    /**
     * 预加载激励视频广告
     */
    override fun preloadRewardVideoAd(preloadAdListener: IPreloadAdListener, listener: UnityRewardVideoAdListener?) {
        // preloadAdListener is non-null while the reward listener may be null; both are passed on
        // unchanged.
        UnityAdManager.preloadRewardVideoAd(preloadAdListener, listener)
    }

    /**
     * 预加载无效激励视频广告
     */
    override fun preloadInvalidRewardVideoAd(
        preloadAdListener: IPreloadAdListener,
        listener: UnityRewardVideoAdListener?
    ) {
        // Takes the same two listeners as the normal preload, but goes to the separate invalid-ad
        // path in UnityAdManager.
        UnityAdManager.preloadInvalidRewardVideoAd(preloadAdListener, listener)
    }

    /**
     * 获取信息流高度
     */
    override fun obtainInformationHigh(): Int {
        // Returns the height exactly as UnityAdManager reports it; nothing is converted here.
        return UnityAdManager.obtainInformationHigh()
    }

    /**
     * 展示信息流
     */
    override fun informationFlowShow() {
        DebugLog.info("unity 调用了informationFlowShow()方法")
        UnityAdManager.informationFlowShow()
    }

    /**
     * 隐藏信息流
     */
    override fun informationFlowHind() {
        DebugLog.info("unity 调用了informationFlowHind()方法")
        UnityAdManager.informationFlowHind()
    }

    /**
     * 加载并展示无效激励视频广告
     */
    override fun loadAndShowInvalidRewardVideoAd(listener: UnityRewardVideoAdListener?) {
        UnityAdManager.loadAndShowInvalidRewardVideoAd(listener)
    }

    /**
     * 上报 Unity 捕获的日志异常
     */
    override fun reportUnityLogException(msg: String) {
        // The message from Unity is forwarded as is.
        UnityAdManager.reportUnityLogException(msg)
    }


    /**
     * 获取广告配置信息
     */
    override fun getAdConfigJsonString(): String {
        // The bean is serialized on each call, so Unity gets its value at call time and not a copy
        // from startup.
        return JsonUtils.toJson(AdControlManager.adControlBean)
    }

    /**
     * 只输出日志，不展示广告
     */
    override fun showInterstitialHalfAd4Game(listener: UnityInterstitialHalfAdListener?) {
        // The listener is ignored, so no callback fires for this request.
        AdLogger.log("UnityAdImpl: showInterstitialHalfAd4Game")
    }

    /**
     * 只输出日志，不展示广告
     */
    override fun showInterstitialFullAd4Game(listener: UnityInterstitialFullAdListener?) {
        // The listener is not called either, so Unity gets no result for this request.
        AdLogger.log("UnityAdImpl: showInterstitialFullAd4Game")
    }

    /**
     * 为游戏展示激励视频广告
     */
    override fun showRewardVideoAd4Game(listener: UnityRewardVideoAdListener?) {
        AdLogger.log("UnityAdImpl: showRewardVideoAd4Game")
        // Unlike the two interstitial game methods above, this one does forward to UnityAdManager.
        UnityAdManager.showRewardVideoAd4Game(listener)
    }
}
