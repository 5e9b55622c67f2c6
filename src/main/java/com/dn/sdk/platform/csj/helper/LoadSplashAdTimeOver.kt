/*
 * Function object for the end of the countdown; it reports onAdDismiss, the same callback
 * LoadSplashAdDismiss uses.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.listener.splash.IAdSplashListener

/**
 * 开屏页LoadSplashAdTimeOver倒计时结束回调
 */
internal class LoadSplashAdTimeOver(
    //回调
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdDismiss()
    }
}
