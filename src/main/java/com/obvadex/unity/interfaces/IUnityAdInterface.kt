/*
 * Declares the ad operations offered to the game side. Banner ads can be loaded and shown with an
 * optional top-or-bottom flag, and their container can be shown or hidden separately. Reward
 * videos come in a load-and-show form and in a preload form, where one listener reports the
 * preload and a second reports the reward; there are also show-only calls. The load-and-show and
 * preload reward calls each have an unrestricted variant. Full and half interstitials, an
 * information-flow toggle, the ad config as a JSON string and log reporting complete the set.
 * Every listener parameter is nullable except the preload listener.
 */
package com.obvadex.unity.interfaces

import com.obvadex.unity.ad.UnityBannerAdListener
import com.obvadex.unity.ad.UnityInterstitialFullAdListener
import com.obvadex.unity.ad.UnityInterstitialHalfAdListener
import com.obvadex.unity.ad.UnityRewardVideoAdListener
import com.obvadex.yfsdk.loader.IPreloadAdListener

/**
 * <p>
 * 广告相关
 */
interface IUnityAdInterface {

    /**
     * 加载并展示banner广告
     */
    fun loadAndShowBannerAd(listener: UnityBannerAdListener?)

    /**
     * 加载并展示banner广告
     */
    fun loadAndShowBannerAd(listener: UnityBannerAdListener?, topOrBottom: Boolean)

    /**
     * 加载并展示激励视频广告
     */
    fun loadAndShowRewardVideoAd(listener: UnityRewardVideoAdListener?)

    /**
     * 加载并展示激励视频广告 - 无限制
     */
    fun loadAndShowInvalidRewardVideoAd(listener: UnityRewardVideoAdListener?)

    /**
     * 预加载激励视频广告
     */
    fun preloadRewardVideoAd(preloadListener: IPreloadAdListener, rewardListener: UnityRewardVideoAdListener?)

    /**
     * 预加载激励视频广告 - 无限制
     */
    fun preloadInvalidRewardVideoAd(preloadListener: IPreloadAdListener, rewardListener: UnityRewardVideoAdListener?)

    /**
     * 游戏展示激励视频广告
     */
    fun showRewardVideoAd4Game(listener: UnityRewardVideoAdListener?)

    /**
     * 展示激励视频广告
     */
    fun showRewardVideoAd(listener: UnityRewardVideoAdListener?)

    /**
     * 游戏展示插屏广告
     */
    fun showInterstitialFullAd4Game(listener: UnityInterstitialFullAdListener?)

    /**
     * 游戏展示插屏半屏
     */
    fun showInterstitialHalfAd4Game(listener: UnityInterstitialHalfAdListener?)

    /**
     * 汇报日志
     */
    fun reportUnityLogException(str: String)

    /**
     * 获取广告配置字符串
     */
    fun getAdConfigJsonString(): String


    /**
     * 显示 banner 布局
     */
    fun showBannerContainer()

    /**
     * 显示 banner 布局
     */
    fun showBannerContainer(topOrBottom: Boolean)

    /**
     * 隐藏 banner 布局
     */
    fun hideBannerContainer()

    fun obtainInformationHigh(): Int

    /**
     * 信息流广告显示
     */
    fun informationFlowShow()

    /**
     * 信息流广告隐藏
     */
    fun informationFlowHind()
}
