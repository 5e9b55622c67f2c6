/*
 * Checks that the activity can be used, makes sure the ad SDK has been started once, then hands
 * the banner request with its container and size to AdLoader.
 */
package app.ads

import android.app.Activity
import android.view.ViewGroup
import app.adsdk.loader.AdLoader
import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.banner.IAdBannerListener

/**
 * 横幅广告
 */
object BannerAdManager {

    /**
     * 展示横幅广告
     */
    fun showBannerAd(activity: Activity?, adContainer: ViewGroup, width: Float, height: Float, listener: IAdBannerListener?) {
        // A null or finishing activity is reported to the listener as a context error, and nothing
        // is loaded.
        if (activity == null || activity.isFinishing) {
            listener?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
            return
        }
        // Initialization has to come before the load; repeat calls here do nothing.
        AdInitializer.initSdkOnce(activity.application)
        AdLoader.loadBannerAd(activity, adContainer, width, height, listener)
    }
}
