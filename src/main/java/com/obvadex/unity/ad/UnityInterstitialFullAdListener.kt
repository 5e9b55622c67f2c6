/*
 * Full-screen interstitial callbacks for Unity; error messages are non-null and no eCPM is
 * reported.
 */
package com.obvadex.unity.ad

/**
 * 全屏插屏广告回调（给 Unity）
 */
interface UnityInterstitialFullAdListener {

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
