/*
 * Loads template feed ads and tracks each native ad object in ads with an exposed flag. loadAd
 * validates the request, registers a new native ad as unexposed, ties its destroy to the activity
 * lifecycle, and forwards platform callbacks to the listener on the UI thread. An exposure sets
 * the flag to true, an error drops the entry, and releaseAd destroys only the ads that have been
 * exposed.
 */
package base.common.ad.feed.template

import android.app.Activity
import android.view.View
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.feed.template.IAdFeedTemplateListener
import com.dn.sdk.platform.BaseHelper
import com.dn.sdk.platform.obvadex.helper.ObvaDexAdNativeListener
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD

/**
 * 模板信息流广告：加载，释放已曝光的
 */
object FeedTemplateAdHelper : BaseHelper() {

    /** 加载到的广告及其是否已曝光 */
    private val ads = LinkedHashMap<ObvaDexAdNative, Boolean>()

    fun loadAd(activity: Activity, adRequest: AdRequest, listener: IAdFeedTemplateListener?) {
        runOnUiThread(activity) { listener?.onAdStartLoad() }
        // Checks run in order and the first failure wins. For example, a blank ID together with a
        // zero width reports only the ID error. Width and height are rejected only when they are
        // exactly 0f.
        val error = when {
            adRequest.mAdId.isBlank() -> AdCustomError.ParamsAdIdNullOrBlank
            adRequest.mWidthDp == 0f -> AdCustomError.ParamsAdWidthDpError
            adRequest.mHeightDp == 0f -> AdCustomError.ParamsAdHeightDpError
            else -> null
        }
        if (error != null) {
            runOnUiThread(activity) { listener?.onAdError(error.code, error.errorMsg) }
            return
        }
        val adNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        // The ad is registered as unexposed before loading, so releaseAd leaves it alone until
        // onAdExposure fires.
        ads[adNative] = false
        // Destroys this ad together with the activity when the activity is a LifecycleOwner.
        cancelAdRequest(activity, adNative)
        val ad = ObvaDexAD.Builder()
            .setPositionId(adRequest.mAdId)
            .setExpressViewWidth(adRequest.mWidthDp)
            .setExpressViewHeight(adRequest.mHeightDp)
            .setTimeOut(adRequest.mAdRequestTimeOut)
            .build()
        adNative.loadFeedTemplate(activity, ad, object : ObvaDexAdNativeListener(activity) {
            override fun onAdLoad(views: List<View>) {
                super.onAdLoad(views)
                runOnUiThread(activity) { listener?.onAdLoad(views.toMutableList()) }
            }

            override fun onAdShow() { super.onAdShow(); runOnUiThread(activity) { listener?.onAdShow() } }
            override fun onAdExposure() {
                super.onAdExposure()
                // The containsKey check stops a late exposure from re-adding an entry that an
                // error or releaseAd has already removed.
                if (ads.containsKey(adNative)) ads[adNative] = true
                runOnUiThread(activity) { listener?.onAdExposure() }
            }

            override fun onAdClicked() { super.onAdClicked(); runOnUiThread(activity) { listener?.onAdClicked() } }
            override fun onAdClosed() { super.onAdClosed(); runOnUiThread(activity) { listener?.onAdClose() } }
            override fun onAdError(code: Int, errorMsg: String?) {
                super.onAdError(code, errorMsg)
                // A failed ad leaves the map, so releaseAd no longer sees it.
                ads.remove(adNative)
                runOnUiThread(activity) { listener?.onAdError(code, errorMsg) }
            }

            override fun onAdStatus(code: Int, any: Any?) {
                super.onAdStatus(code, any)
                // Status 10 carrying a DnUnionBean is wrapped as AdStatus. Other codes pass the
                // raw object through unchanged.
                runOnUiThread(activity) { listener?.onAdStatus(code, if (code == 10 && any is DnUnionBean) AdStatus(any) else any) }
            }
        })
    }

    /** 释放已曝光的广告（未曝光的留给下次展示） */
    fun releaseAd() {
        // filterValues builds a new map, so removing entries from ads inside forEach does not
        // disturb the iteration.
        ads.filterValues { it }.keys.forEach {
            it.destroy()
            ads.remove(it)
        }
    }
}
