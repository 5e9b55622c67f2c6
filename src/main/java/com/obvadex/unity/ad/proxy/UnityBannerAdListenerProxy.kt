/*
 * Forwards each IAdBannerListener event unchanged to a replaceable UnityBannerAdListener; while
 * listener is null, events are dropped.
 */
package com.obvadex.unity.ad.proxy

import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.banner.IAdBannerListener
import com.obvadex.unity.ad.UnityBannerAdListener

/**
 * banner 广告监听，转给 Unity
 */
class UnityBannerAdListenerProxy(var listener: UnityBannerAdListener?) : IAdBannerListener {

    override fun onAdStartLoad() {
        listener?.onAdStartLoad()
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

    override fun onAdClosed() {
        listener?.onAdClosed()
    }

    /** 只有状态 10 带 AdStatus 时有 eCPM，其余报 0 */
    override fun onAdStatus(code: Int, obj: Any?) {
        // Every status event turns into an eCPM call: code 10 with an AdStatus gives its
        // currentEcpm, while for example code 5 or a null payload gives 0f.
        listener?.onAdEcpm(if (code == 10 && obj is AdStatus) obj.currentEcpm.toFloat() else 0f)
    }

    override fun onAdError(code: Int, errorMsg: String?) {
        listener?.onAdError(code, errorMsg)
    }
}
