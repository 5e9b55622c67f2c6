/*
 * An open base for platform ad listeners. Every callback writes one AdLogger line prefixed with
 * the activity's simple class name. Helpers subclass it, call super first, and then forward the
 * event to their own listener.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity
import android.view.View
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import lib.adcore.log.AdLogger

/**
 * 平台广告回调的基础处理：记下页面与事件
 */
open class ObvaDexAdNativeListener(private val activity: Activity) : ObvaDexAdNative.ObvaDexAdListener {
    private fun log(event: String) = AdLogger.log("${activity.javaClass.simpleName} $event")

    /**
     * Logs only the number of views, not the views themselves.
     */
    override fun onAdLoad(views: List<View>) = log("onAdLoad(${views.size})")
    override fun onAdShow() = log("onAdShow")
    override fun onAdExposure() = log("onAdExposure")
    override fun onAdClicked() = log("onAdClicked")
    override fun onAdClosed() = log("onAdClosed")
    override fun onAdError(code: Int, errorMsg: String?) = log("onAdError($code,$errorMsg)")
    override fun onAdStatus(code: Int, any: Any?) = log("onAdStatus($code,$any)")
}
