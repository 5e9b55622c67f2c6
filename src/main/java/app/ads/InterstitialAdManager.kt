/*
 * Checks the activity, makes sure the ad SDK has been started once, then asks AdLoader for a
 * full-screen interstitial ad.
 */
package app.ads

import android.app.Activity
import app.adsdk.loader.AdLoader
import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.interstitialfull.IAdInterstitialFullScreenListener

/**
 * 全屏插屏广告类
 */
object InterstitialAdManager {

    /**
     * 展示全屏插屏广告
     */
    fun showInterstitialAd(activity: Activity?, listener: IAdInterstitialFullScreenListener?) {
        // A null or finishing activity goes to the listener as a context error, and no load is
        // attempted.
        if (activity == null || activity.isFinishing) {
            listener?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
            return
        }
        // Initialization is needed before the load; repeat calls return at once.
        AdInitializer.initSdkOnce(activity.application)
        AdLoader.loadInterstitialFullScreenAd(activity, listener)
    }
}
