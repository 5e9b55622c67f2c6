/*
 * Function object that reports the fixed LoadTimeOutError code and message to the splash listener;
 * a null listener is skipped.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.splash.IAdSplashListener

/**
 * 开屏页LoadSplashAdNewsTimeout加载超时
 */
internal class LoadSplashAdNewsTimeout(
    //回调
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdError(
            AdCustomError.LoadTimeOutError.code,
            AdCustomError.LoadTimeOutError.errorMsg
        )
    }
}
