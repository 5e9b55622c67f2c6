/*
 * Callbacks a reward-video ad delivers to its caller, covering loading, showing, clicks, closing,
 * completion, errors and reward verification. onRewardFail, onRewardSuccess and onExtras have
 * empty default bodies, so implementers may skip them.
 */
package com.obvadex.unity.ad

import com.dn.sdk.bean.EcpmParam

interface UnityRewardVideoAdListener {

    /** 开始加载回调 */
    fun onAdStartLoad()

    /**
     * 激励视频广告加载完成回调
     */
    fun onAdLoad()

    /**
     * 激励视频展示回调
     */
    fun onAdShow()
    fun onAdVideoClick()
    fun onAdClose()
    fun onVideoCached()

    fun onAdEcpm(ecpm : Float)

    /**
     * 激励视频广告完成回调
     */
    fun onVideoComplete()

    fun onAdError(code: Int, error: String?)

    fun onRewardFail() {}
    fun onRewardSuccess(result: String) {}
    fun onExtras(param : EcpmParam) {}
    fun onRewardVerify(verified: Boolean)
}
