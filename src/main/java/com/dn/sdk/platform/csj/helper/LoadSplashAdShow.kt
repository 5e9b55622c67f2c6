/*
 * Function object that reports the splash ad being shown to the listener, if it is not null.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.listener.splash.IAdSplashListener

/**
 * 开屏页LoadSplashAdShow展示回调
 */
internal class LoadSplashAdShow(
    //回调
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdShow()
    }
}
