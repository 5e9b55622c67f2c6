/*
 * Function object that reports the start of a splash ad load to the listener, if it is not null.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.listener.splash.IAdSplashListener

/**
 * 开屏页LoadSplashAdStartLoad开始回调
 */
internal class LoadSplashAdStartLoad(
    //回调
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdStartLoad()
    }
}
