/*
 * Singleton that reports LoadTimeOutError to PreloadAdManager's splash listener; unlike
 * PreloadSplashAdError, it leaves the preload state unchanged.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.AdCustomError

import com.dn.sdk.platform.csj.preload.PreloadAdManager

/**
 * 开屏页PreloadSplashAdNewsTimeout预加载超时
 */
internal object PreloadSplashAdNewsTimeout : () -> Unit {
    override fun invoke() {
        PreloadAdManager.getSplashListener()?.onAdError(
            AdCustomError.LoadTimeOutError.code,
            AdCustomError.LoadTimeOutError.errorMsg
        )
    }
}
