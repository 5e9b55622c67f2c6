/*
 * Singleton that reports the countdown ending as onAdDismiss, the same callback ShowSplashSkip
 * sends.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.platform.csj.preload.PreloadAdManager

/**
 * 开屏页ShowSplashTimeOver倒计时结束回调
 */
internal object ShowSplashTimeOver : () -> Unit {
    override fun invoke() {
        PreloadAdManager.getSplashListener()?.onAdDismiss()
    }

}
