/*
 * Passes each IAdSplashListener callback straight to a UnitySplashAdListener that can be swapped
 * at any time; a null listener drops events.
 */
package com.obvadex.unity.ad.proxy

import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.splash.IAdSplashListener
import com.obvadex.unity.ad.UnitySplashAdListener

/**
 * 开屏广告监听，转给 Unity
 */
class UnitySplashAdListenerProxy(var listener: UnitySplashAdListener?) : IAdSplashListener {

    override fun onAdStartLoad() {
        listener?.onAdStartLoad()
    }

    override fun onAdLoad() {
        listener?.onAdLoad()
    }

    override fun onAdShow() {
        listener?.onAdShow()
    }

    override fun onAdExposure() {
        listener?.onAdExposure()
    }

    override fun onAdClicked() {
        listener?.onAdClicked()
    }

    override fun onAdDismiss() {
        listener?.onAdDismiss()
    }

    /** 只有状态 10 带 AdStatus 时有 eCPM，其余报 0 */
    override fun onAdStatus(code: Int, any: Any?) {
        // Status events always end in onAdEcpm: a code-10 AdStatus supplies its currentEcpm as
        // Float, and any other code or payload yields 0f.
        listener?.onAdEcpm(if (code == 10 && any is AdStatus) any.currentEcpm.toFloat() else 0f)
    }

    override fun onAdError(code: Int, errorMsg: String?) {
        listener?.onAdError(code, errorMsg)
    }
}
