/*
 * Singleton that reports a skip as onAdDismiss to PreloadAdManager's splash listener, if one is
 * set.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.platform.csj.preload.PreloadAdManager

/**
 * 开屏页ShowSplashSkip关闭广告页面回调
 */
internal object ShowSplashSkip : () -> Unit {
    override fun invoke() {
        PreloadAdManager.getSplashListener()?.onAdDismiss()
    }

}
