/*
 * Half-screen interstitial callbacks for Unity, shaped like the full-screen set: load stages,
 * click, close, error.
 */
package com.obvadex.unity.ad

/**
 * 半屏插屏广告回调（给 Unity）
 */
interface UnityInterstitialHalfAdListener {

    /** 开始加载回调 */
    fun onAdStartLoad()

    /** 加载完成回调 */
    fun onAdLoad()

    /** 展示回调 */
    fun onAdShow()

    fun onAdClicked()
    fun onAdClosed()
    fun onAdError(code: Int, error: String)
}
