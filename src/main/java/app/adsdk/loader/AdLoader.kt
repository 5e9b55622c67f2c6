/*
 * Builds an AdRequest for each ad format and hands it to the matching load helper, which loads the
 * ad and reports results to the caller's listener. Full-screen formats (interstitial and splash)
 * size their request to the whole screen in dp through screenRequest. Banner and feed template
 * requests use the dp sizes the caller passes. Each format always uses its own fixed position ID
 * constant.
 */
package app.adsdk.loader

import android.app.Activity
import android.view.ViewGroup
import base.common.ad.feed.template.FeedTemplateAdHelper
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.banner.IAdBannerListener
import com.dn.sdk.listener.feed.template.IAdFeedTemplateListener
import com.dn.sdk.listener.interstitialfull.IAdInterstitialFullScreenListener
import com.dn.sdk.listener.splash.IAdSplashListener
import com.dn.sdk.platform.obvadex.helper.ObvaDexBannerLoadHelper
import com.dn.sdk.platform.obvadex.helper.ObvaDexInterstitialFullScreenLoadHelper
import com.dn.sdk.platform.obvadex.helper.ObvaDexSplashLoadHelper

/**
 * 广告加载入口：组好请求参数交给各平台加载辅助类
 */
object AdLoader {
    /** 各广告位 ID（聚合平台为应用 1885 登记的） */
    const val BANNER_ID = "1885001"
    const val INTERSTITIAL_FULL_ID = "1885002"
    const val FEED_TEMPLATE_ID = "1885003"
    const val SPLASH_ID = "1885004"
    const val REWARD_VIDEO_ID = "1885005"

    /** 横幅：宽高为 dp */
    fun loadBannerAd(activity: Activity, container: ViewGroup, width: Float, height: Float, listener: IAdBannerListener?) {
        ObvaDexBannerLoadHelper.loadAndShowAd(activity, AdRequest(BANNER_ID, container, width, height), listener)
    }

    /** 全屏插屏：缓存好即展示 */
    fun loadInterstitialFullScreenAd(activity: Activity, listener: IAdInterstitialFullScreenListener?) {
        // Passes a null container, so only the ID, the screen size and the orientation describe
        // this request.
        ObvaDexInterstitialFullScreenLoadHelper.loadAndShowAd(activity, screenRequest(activity, INTERSTITIAL_FULL_ID, null), listener)
    }

    /** 模板信息流：模板视图交给 listener.onAdLoad */
    fun loadFeedTemplateAd(activity: Activity, width: Float, height: Float, listener: IAdFeedTemplateListener?) {
        FeedTemplateAdHelper.loadAd(activity, AdRequest(FEED_TEMPLATE_ID, null, width, height), listener)
    }

    /** 开屏：全屏大小，加载并展示在 container 中 */
    fun loadAndShowSplashAd(activity: Activity, container: ViewGroup?, listener: IAdSplashListener?) {
        ObvaDexSplashLoadHelper.loadAndShowAd(activity, screenRequest(activity, SPLASH_ID, container), listener)
    }

    /** 全屏广告的请求：屏幕宽高（dp）与方向 */
    internal fun screenRequest(activity: Activity, id: String, container: ViewGroup?): AdRequest {
        val metrics = activity.resources.displayMetrics
        // Dividing pixels by density gives dp. For example, 1080x2340 px at density 3.0 becomes
        // 360x780 dp. The results stay Floats and are not rounded.
        return AdRequest(id, container, metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density).apply {
            // Copies the current configuration orientation, so the request matches portrait or
            // landscape at the moment it is built.
            mOrientation = activity.resources.configuration.orientation
        }
    }
}
