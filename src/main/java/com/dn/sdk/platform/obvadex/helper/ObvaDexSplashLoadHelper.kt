/*
 * Loads a splash ad and shows it in the request's container. Every listener call is wrapped in a
 * LoadAndShow action object and run on the UI thread. Start comes first, followed either by one
 * validation error or by the platform's load, show, exposure, click, close, error and status
 * events. The native ad is destroyed together with a LifecycleOwner activity.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity
import android.view.View
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.splash.IAdSplashListener
import com.dn.sdk.platform.BaseHelper
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD

/**
 * 开屏广告加载并展示：参数依次检查 ID、容器、宽、高，回调都在 UI 线程转给 listener
 */
object ObvaDexSplashLoadHelper : BaseHelper() {

    fun loadAndShowAd(activity: Activity, adRequest: AdRequest, listener: IAdSplashListener?) {
        // Start is reported before validation, so a rejected request still sees the start action
        // followed by its error.
        runOnUiThread(activity, LoadAndShowStartLoadAction(listener))
        // Order matters, because the first failing check picks the action. For example, a blank ID
        // with a null container reports only the ID error. Sizes fail only when they are exactly
        // 0f.
        val error: (() -> Unit)? = when {
            adRequest.mAdId.isBlank() -> LoadAndShowAdIdNullAction(listener)
            adRequest.mAdContainer == null -> LoadAndShowContainerNullAction(listener)
            adRequest.mWidthDp == 0f -> LoadAndShowWidthErrorAction(listener)
            adRequest.mHeightDp == 0f -> LoadAndShowHeightErrorAction(listener)
            else -> null
        }
        if (error != null) {
            runOnUiThread(activity, error)
            return
        }
        val adNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        // The observer is registered before loading, so the ad is destroyed even if the activity
        // dies mid-load.
        cancelAdRequest(activity, adNative)
        adNative.loadAndShowSplash(
            activity,
            ObvaDexAD.Builder()
                .setPositionId(adRequest.mAdId)
                .setExpressViewWidth(adRequest.mWidthDp)
                .setExpressViewHeight(adRequest.mHeightDp)
                .setTimeOut(adRequest.mAdRequestTimeOut)
                .setView(adRequest.mAdContainer)
                .build(),
            object : ObvaDexAdNativeListener(activity) {
                override fun onAdLoad(views: List<View>) { super.onAdLoad(views); runOnUiThread(activity, LoadAndShowOnAdLoadAction(listener)) }
                override fun onAdShow() { super.onAdShow(); runOnUiThread(activity, LoadAndShowOnAdShowAction(listener)) }
                override fun onAdExposure() { super.onAdExposure(); runOnUiThread(activity, LoadAndShowOnAdExposureAction(listener)) }
                override fun onAdClicked() { super.onAdClicked(); runOnUiThread(activity, LoadAndShowOnAdClickedAction(listener)) }
                // The platform's close event is reported through the dismissed action.
                override fun onAdClosed() { super.onAdClosed(); runOnUiThread(activity, LoadAndShowOnAdDismissedAction(listener)) }
                override fun onAdError(code: Int, errorMsg: String?) {
                    super.onAdError(code, errorMsg)
                    // A null platform message is replaced by a fixed fallback text.
                    runOnUiThread(activity, LoadAndShowOnAdErrorAction(listener, code, errorMsg ?: "未知错误"))
                }

                override fun onAdStatus(code: Int, any: Any?) {
                    super.onAdStatus(code, any)
                    // status 10 的 DnUnionBean 包成 AdStatus
                    val status = if (code == 10 && any is DnUnionBean) AdStatus(any) else any
                    runOnUiThread(activity, LoadAndShowOnAdStatusAction(listener, code, status))
                }
            }
        )
    }
}
