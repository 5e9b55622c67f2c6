/*
 * Adapts the SDK's full-screen interstitial callbacks to a UnityInterstitialFullAdListener by
 * forwarding each event to the nullable listener, so a null listener silently drops every event.
 * Load and cache events both surface as onAdLoad. Video errors, show failures and load errors all
 * reach onAdError with the SDK's code and message. Completion, skip and reward callbacks stop
 * here.
 */
package com.obvadex.unity.ad.proxy

import android.app.Activity

import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.interstitialfull.IAdInterstitialFullScreenListener
import com.obvadex.unity.ad.UnityInterstitialFullAdListener

import lib.common.core.log.LogUtils

/**
 * 插全屏插屏 监听
 */
class UnityInterstitialFullAdListenerProxy(
    var activity: Activity,
    var listener: UnityInterstitialFullAdListener?,
    var needReload: Boolean = false
) : IAdInterstitialFullScreenListener {

    override fun onAdLoad() {
        listener?.onAdLoad()
    }

    override fun onAdComplete() {
    }

    override fun onAdShow() {

        listener?.onAdShow()

    }

    override fun onAdClose() {

        listener?.onAdClosed()
        // This check runs after the close has been forwarded; when needReload is true, it only
        // writes a log line.
        if (needReload) {
            LogUtils.log("开始预加载插全屏")
        }
    }

    override fun onAdClicked() {

        listener?.onAdClicked()
    }

    override fun onAdVideoError(code: Int, errMsg: String) {

        listener?.onAdError(code, errMsg)

    }

    override fun onAdShowFail(code: Int, errMsg: String) {
        listener?.onAdError(code, errMsg)
    }

    override fun onAdStartLoad() {
        listener?.onAdStartLoad()

    }

    override fun onAdCached() {
        // A cached ad is reported as loaded, so the listener may get onAdLoad twice for one ad:
        // once on load and again here.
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
