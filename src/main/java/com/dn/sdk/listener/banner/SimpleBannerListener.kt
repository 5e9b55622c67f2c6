/*
 * An open base for banner listeners. Every callback only writes a line prefixed "banner" through
 * AdLogger, so subclasses override just the events they need.
 */
package com.dn.sdk.listener.banner

import lib.adcore.log.AdLogger

/**
 * 横幅广告回调的默认实现，只记日志
 */
open class SimpleBannerListener : IAdBannerListener {
    override fun onAdStartLoad() = AdLogger.log("banner onAdStartLoad")
    override fun onAdShow() = AdLogger.log("banner onAdShow")
    override fun onAdExposure() = AdLogger.log("banner onAdExposure")
    override fun onAdClicked() = AdLogger.log("banner onAdClicked")
    override fun onAdClosed() = AdLogger.log("banner onAdClosed")
    override fun onAdError(code: Int, errorMsg: String?) = AdLogger.log("banner onAdError($code,$errorMsg)")
    /**
     * Logs only the code; obj is not printed.
     */
    override fun onAdStatus(code: Int, obj: Any?) = AdLogger.log("banner onAdStatus($code)")
}
