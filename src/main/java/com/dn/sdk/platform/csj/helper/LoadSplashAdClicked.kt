/*
 * Function object that reports one splash ad click to the listener, or does nothing when the
 * listener is null.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.listener.splash.IAdSplashListener

/**
 * 开屏页LoadSplashAdClicked点击回调
 */
internal class LoadSplashAdClicked(
    //回调
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdClicked()
    }
}
