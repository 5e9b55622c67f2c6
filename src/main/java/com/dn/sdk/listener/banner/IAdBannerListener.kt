/*
 * Callbacks for a banner load. Status code 10 carries an AdStatus, and other codes pass raw
 * objects.
 */
package com.dn.sdk.listener.banner

/**
 * 横幅广告回调
 */
interface IAdBannerListener {
    fun onAdStartLoad()
    fun onAdShow()
    fun onAdExposure()
    fun onAdClicked()
    fun onAdClosed()
    fun onAdError(code: Int, errorMsg: String?)
    /** status 10 时 obj 为 AdStatus */
    fun onAdStatus(code: Int, obj: Any?)
}
