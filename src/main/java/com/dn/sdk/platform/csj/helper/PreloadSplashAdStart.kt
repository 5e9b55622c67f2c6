/*
 * Singleton that tells PreloadAdManager's current splash listener that preloading has started, if
 * a listener is set.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.platform.csj.preload.PreloadAdManager

/**
 * 开屏页PreloadSplashAdStart预加载开始回调
 */
internal object PreloadSplashAdStart : () -> Unit {
    override fun invoke() {
        PreloadAdManager.getSplashListener()?.onAdStartLoad()
    }
}
