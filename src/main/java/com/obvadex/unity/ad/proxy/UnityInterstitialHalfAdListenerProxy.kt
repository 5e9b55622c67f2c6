/*
 * Forwards the SDK's half-screen interstitial events to an optional
 * UnityInterstitialHalfAdListener in the same way as the full-screen proxy: a null listener drops
 * every event, load and cache both arrive as onAdLoad, and every failure path reaches onAdError.
 */
package com.obvadex.unity.ad.proxy

import android.app.Activity

import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.interstitialfull.IAdInterstitialHalfScreenListener
import com.obvadex.unity.ad.UnityInterstitialHalfAdListener

/**
 * 插半屏插屏 监听
 */
class UnityInterstitialHalfAdListenerProxy(
    var activity: Activity,
    var listener: UnityInterstitialHalfAdListener?,
    var needReload: Boolean = false
) : IAdInterstitialHalfScreenListener {

    override fun onAdLoad() {
        listener?.onAdLoad()
    }

    /**
     * Completion, skip and reward events end in this proxy and never reach the listener.
     */
    override fun onAdComplete() {
    }

    override fun onAdShow() {

        listener?.onAdShow()

    }

    override fun onAdClose() {

        listener?.onAdClosed()
    }

    override fun onAdClicked() {
        listener?.onAdClicked()
    }

    override fun onAdVideoError(code: Int, errMsg: String) {
        // Video playback errors and show failures share onAdError with load failures, so the
        // listener can tell them apart only by code.
        listener?.onAdError(code, errMsg)
    }

    override fun onAdShowFail(code: Int, errMsg: String) {
        listener?.onAdError(code, errMsg)
    }

    override fun onAdStartLoad() {
        listener?.onAdStartLoad()
    }

    override fun onAdCached() {
        // Cached ads are announced as loaded, so onAdLoad can fire again after the earlier load
        // callback.
        listener?.onAdLoad()
    }

    override fun onSkippedVideo() {
    }

    override fun onAdStatus(code: Int, obj: Any?) {
        var ecpm = 0f
        when (code) {
            10 -> {
                if (obj is AdStatus) {
                    ecpm = obj.currentEcpm.toFloat()
                }
            }
            else -> {}
        }
    }

    /**
     * 加载广告失败
     */
    override fun onAdError(code: Int, errorMsg: String) {
        listener?.onAdError(code, errorMsg)
    }

    override fun onRewardVerify(verified: Boolean) {
    }

}
