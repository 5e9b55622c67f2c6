/*
 * Callbacks for a half-screen interstitial. It has the same events as the full-screen listener,
 * from the start of loading through caching, display, playback, close and reward verification.
 */
package com.dn.sdk.listener.interstitialfull

/**
 * 半屏插屏广告回调
 */
interface IAdInterstitialHalfScreenListener {
    fun onAdStartLoad()
    fun onAdLoad()
    fun onAdCached()
    fun onAdShow()
    fun onAdClicked()
    fun onAdComplete()
    fun onSkippedVideo()
    fun onAdClose()
    fun onAdError(code: Int, errorMsg: String)
    fun onAdShowFail(code: Int, errMsg: String)
    fun onAdVideoError(code: Int, errMsg: String)
    fun onAdStatus(code: Int, obj: Any?)
    fun onRewardVerify(verified: Boolean)
}
