/*
 * Singleton that reports the splash ad being shown to PreloadAdManager's listener, if one is set.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.platform.csj.preload.PreloadAdManager

/**
 * 开屏页ShowSplashShow展示回调
 */
internal object ShowSplashShow : () -> Unit {
    override fun invoke() {
        PreloadAdManager.getSplashListener()?.onAdShow()
    }

}
