/*
 * Validates an ad request, builds an ObvaDex ad description from it, loads an interstitial
 * full-screen ad and shows it automatically once the SDK reports it cached. Every SDK callback is
 * forwarded to the optional caller listener on the activity's UI thread through runOnUiThread.
 * Null error messages are replaced by fixed fallback text. Validation failures are reported
 * through the same listener's onAdError and return before any SDK object is created.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.interstitialfull.IAdInterstitialFullScreenListener
import com.dn.sdk.platform.BaseHelper
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD

object ObvaDexInterstitialFullScreenLoadHelper : BaseHelper() {

    /**
     * onAdStartLoad is posted before validation, so callers get a start event even when the
     * request is then rejected.
     */
    fun loadAndShowAd(activity: Activity, adRequest: AdRequest, listener: IAdInterstitialFullScreenListener?) {
        runOnUiThread(activity) { listener?.onAdStartLoad() }

        // Checks run in this order and only the first failure is reported. For example, a blank ad
        // id together with a width of 0 yields ParamsAdIdNullOrBlank.
        val errorBean: AdCustomError? = when {
            adRequest.mAdId.isBlank() -> AdCustomError.ParamsAdIdNullOrBlank
            adRequest.mWidthDp == 0F -> AdCustomError.ParamsAdWidthDpError
            adRequest.mHeightDp == 0F -> AdCustomError.ParamsAdHeightDpError
            else -> null
        }
        if (errorBean != null) {
            runOnUiThread(activity) { listener?.onAdError(errorBean.code, errorBean.errorMsg) }
            return
        }

        // User id, reward name, reward amount and orientation are passed through without any
        // check.
        val ad = ObvaDexAD.Builder()
            .setPositionId(adRequest.mAdId)
            .setExpressViewWidth(adRequest.mWidthDp)
            .setExpressViewHeight(adRequest.mHeightDp)
            .setUserID(adRequest.mUserId)
            .setRewardName(adRequest.mRewardName)
            .setRewardAmount(adRequest.mRewardAmount)
            .setOrientation(adRequest.mOrientation)
            .build()
        // A new native instance is created on each call. The listener below captures it, so the
        // show call targets the same instance that loaded the ad.
        val obvaDexNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        val interstitialListener = object : ObvaDexAdNative.ObvaDexInterstitialListener {

            // Showing starts right after listener.onAdCached runs, so the caller never issues a
            // separate show call.
            override fun onAdCached() {
                runOnUiThread(activity) {
                    listener?.onAdCached()
                    obvaDexNative.showInterstitialFullAd()
                }
            }

            override fun onAdClicked() {
                runOnUiThread(activity) { listener?.onAdClicked() }
            }

            override fun onAdClose() {
                runOnUiThread(activity) { listener?.onAdClose() }
            }

            override fun onAdComplete() {
                runOnUiThread(activity) { listener?.onAdComplete() }
            }

            // Load errors and show failures go to different listener methods, each with its own
            // fallback text when the message is null.
            override fun onAdError(code: Int, errorMsg: String?) {
                runOnUiThread(activity) { listener?.onAdError(code, errorMsg ?: "未知错误") }
            }

            override fun onAdLoad() {
                runOnUiThread(activity) { listener?.onAdLoad() }
            }

            override fun onAdShow() {
                runOnUiThread(activity) { listener?.onAdShow() }
            }

            override fun onAdShowFail(code: Int, errorMsg: String?) {
                runOnUiThread(activity) { listener?.onAdShowFail(code, errorMsg ?: "未知异常") }
            }

            override fun onAdStatus(code: Int, any: Any?) {
                runOnUiThread(activity) {
                    // a DnUnionBean payload under status 10 is wrapped in AdStatus
                    if (code == 10 && any is DnUnionBean) {
                        listener?.onAdStatus(code, AdStatus(any))
                    } else {
                        // Any other code, or a status-10 payload that is not a DnUnionBean, is
                        // passed through unchanged.
                        listener?.onAdStatus(code, any)
                    }
                }
            }

            override fun onAdVideoError(code: Int, errorMsg: String?) {
                runOnUiThread(activity) { listener?.onAdVideoError(code, errorMsg ?: "未知异常") }
            }

            override fun onRewardVerify(verified: Boolean) {
                runOnUiThread(activity) { listener?.onRewardVerify(verified) }
            }

            override fun onSkippedVideo() {
                runOnUiThread(activity) { listener?.onSkippedVideo() }
            }
        }
        cancelAdRequest(activity, obvaDexNative)
        // Loading starts only after the listener is built and cancelAdRequest has been called with this native
        // instance.
        obvaDexNative.loadInterstitialFullAd(activity, ad, interstitialListener)
    }
}
