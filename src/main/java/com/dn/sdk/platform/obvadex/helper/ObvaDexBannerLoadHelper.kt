/*
 * Checks a banner request, then asks an ObvaDex native ad object to load and show a banner in the
 * request's container, relaying SDK callbacks to the caller's IAdBannerListener. The checks run in
 * a fixed order: ad id, container, width, then height. The first failure sends one parameter error
 * and ends the call. Each SDK callback first runs the base ObvaDexAdNativeListener handling. It
 * then wraps the event in an action object from this package and hands that to runOnUiThread with
 * the activity. That way every listener notification goes through the same dispatch path.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity

import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.banner.IAdBannerListener
import com.dn.sdk.platform.BaseHelper
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD

object ObvaDexBannerLoadHelper : BaseHelper() {

    fun loadAndShowAd(
        activity: Activity,
        adRequest: AdRequest,
        listener: IAdBannerListener?
    ) {
        // This is dispatched before any check, so a rejected request still yields a start-load
        // notification followed by an error.
        runOnUiThread(activity) { listener?.onAdStartLoad() }

        if (adRequest.mAdId.isBlank()) {
            runOnUiThread(activity) {
                listener?.onAdError(
                    AdCustomError.ParamsAdIdNullOrBlank.code,
                    AdCustomError.ParamsAdIdNullOrBlank.errorMsg
                )
            }
            return
        }

        if (adRequest.mAdContainer == null) {
            runOnUiThread(activity) {
                listener?.onAdError(
                    AdCustomError.ParamsAdContainerNull.code,
                    AdCustomError.ParamsAdContainerNull.errorMsg
                )
            }
            return
        }
        if (adRequest.mWidthDp == 0f) {
            runOnUiThread(activity) {
                listener?.onAdError(
                    AdCustomError.ParamsAdWidthDpError.code,
                    AdCustomError.ParamsAdWidthDpError.errorMsg
                )
            }
            return
        }
        if (adRequest.mHeightDp == 0f) {
            runOnUiThread(activity) {
                listener?.onAdError(
                    AdCustomError.ParamsAdHeightDpError.code,
                    AdCustomError.ParamsAdHeightDpError.errorMsg
                )
            }
            return
        }

        // A new native ad object is made on every call and passed to cancelAdRequest with the
        // activity before the load begins.
        val adNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        cancelAdRequest(activity, adNative)
        // Position id, dp size, timeout and target view all come straight from the request; the
        // container is known to be non-null here.
        adNative.loadAndShowBanner(
            activity,
            ObvaDexAD.Builder()
                .setPositionId(adRequest.mAdId)
                .setExpressViewWidth(adRequest.mWidthDp)
                .setExpressViewHeight(adRequest.mHeightDp)
                .setTimeOut(adRequest.mAdRequestTimeOut)
                .setView(adRequest.mAdContainer)
                .build(),
            object : ObvaDexAdNativeListener(activity) {
                override fun onAdShow() {
                    // Each override calls super first, so the base handling always runs before the
                    // caller's listener is notified.
                    super.onAdShow()
                    runOnUiThread(activity, ObvaDexBannerShowAction(listener))
                }

                override fun onAdError(code: Int, errorMsg: String?) {
                    super.onAdError(code, errorMsg)
                    // The code and message are stored in the action, so the listener receives them
                    // exactly as the SDK reported them.
                    runOnUiThread(activity, ObvaDexBannerErrorAction(listener, code, errorMsg))
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    runOnUiThread(activity, ObvaDexBannerClosedAction(listener))
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    runOnUiThread(activity, ObvaDexBannerClickedAction(listener))
                }

                // The raw code and payload go to ObvaDexBannerStatusAction, which wraps only code
                // 10.
                override fun onAdStatus(code: Int, any: Any?) {
                    super.onAdStatus(code, any)
                    runOnUiThread(activity, ObvaDexBannerStatusAction(code, any, listener))
                }

                override fun onAdExposure() {
                    super.onAdExposure()
                    runOnUiThread(activity, ObvaDexBannerExposureAction(listener))
                }
            }
        )

    }
}
