/*
 * Function object that reports the splash ad closing to the listener, or does nothing when it is
 * null.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.listener.splash.IAdSplashListener

/**
 * 开屏页LoadSplashAdDismiss关闭广告回调
 */
internal class LoadSplashAdDismiss(
    //回调
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdDismiss()
    }
}
