/*
 * Splash ad callbacks for Unity covering load, show, exposure, click, dismissal, eCPM and errors
 * with an optional message.
 */
package com.obvadex.unity.ad

/**
 * 开屏广告回调（给 Unity）
 */
interface UnitySplashAdListener {

    /** 开始加载回调 */
    fun onAdStartLoad()

    /** 加载完成回调 */
    fun onAdLoad()

    /** 展示回调 */
    fun onAdShow()

    /** 曝光回调 */
    fun onAdExposure()

    fun onAdClicked()

    /** 关闭（跳过或倒计时结束）回调 */
    fun onAdDismiss()
    fun onAdEcpm(ecpm: Float)
    fun onAdError(code: Int, error: String?)
}
