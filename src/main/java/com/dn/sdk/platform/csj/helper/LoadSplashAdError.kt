/*
 * Function object that reports the fixed ParamsAdIdNullOrBlank error code and message to the
 * splash listener; a null listener is skipped.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.splash.IAdSplashListener

/**
 * 开屏页LoadSplashAdError错误回调
 */
internal class LoadSplashAdError(
    //回调
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdError(AdCustomError.ParamsAdIdNullOrBlank.code, AdCustomError.ParamsAdIdNullOrBlank.errorMsg)
    }

}
