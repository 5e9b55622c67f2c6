/*
 * Checks the activity, makes sure the ad SDK has been started once, then passes the feed template
 * request with its width and height to AdLoader.
 */
package app.ads

import android.app.Activity
import app.adsdk.loader.AdLoader
import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.feed.template.IAdFeedTemplateListener

/**
 * 模板信息流广告
 */
object FeedAdManager {

    /**
     * 展示模板信息流广告
     */
    fun showFeedAd(activity: Activity?, width: Float, height: Float, listener: IAdFeedTemplateListener?) {
        // A null or finishing activity is reported to the listener as a context error, and no ad
        // is requested.
        if (activity == null || activity.isFinishing) {
            listener?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
            return
        }
        // This must run before the loader call; later calls return at once.
        AdInitializer.initSdkOnce(activity.application)
        AdLoader.loadFeedTemplateAd(activity, width, height, listener)
    }
}
