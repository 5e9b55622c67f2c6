/*
 * Singleton that reports the fixed ParamsAdIdNullOrBlank error to whatever splash listener
 * PreloadAdManager holds at call time, then sets the preload state to Error.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.PreloadAdState

import com.dn.sdk.platform.csj.preload.PreloadAdManager

/**
 * 开屏页PreloadSplashAdError预加载错误回调
 */
internal object PreloadSplashAdError : () -> Unit {
    override fun invoke() {
        PreloadAdManager.getSplashListener()?.onAdError(
            AdCustomError.ParamsAdIdNullOrBlank.code,
            AdCustomError.ParamsAdIdNullOrBlank.errorMsg
        )
        // The state becomes Error even when no listener is registered.
        PreloadAdManager.setPreloadState(PreloadAdState.Error)
    }

}
