/*
 * Banner ad callbacks exposed to Unity, including the eCPM value and an error code with optional
 * message.
 */
package com.obvadex.unity.ad

/**
 * banner 广告回调（给 Unity）
 */
interface UnityBannerAdListener {

    /** 开始加载回调 */
    fun onAdStartLoad()

    /** 展示回调 */
    fun onAdShow()

    /** 曝光回调 */
    fun onAdExposure()

    fun onAdClicked()
    fun onAdClosed()
    fun onAdEcpm(ecpm: Float)
    fun onAdError(code: Int, error: String?)
}
