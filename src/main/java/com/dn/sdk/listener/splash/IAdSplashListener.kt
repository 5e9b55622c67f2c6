/*
 * Callbacks for a splash ad, from the start of loading through display, exposure, click, dismissal
 * and errors.
 */
package com.dn.sdk.listener.splash

/**
 * 开屏广告回调
 */
interface IAdSplashListener {
    fun onAdStartLoad()
    fun onAdLoad()
    fun onAdShow()
    fun onAdExposure()
    fun onAdClicked()
    fun onAdDismiss()
    fun onAdError(code: Int, errorMsg: String?)
    /** status 10 时 any 为 AdStatus */
    fun onAdStatus(code: Int, any: Any?)
}
