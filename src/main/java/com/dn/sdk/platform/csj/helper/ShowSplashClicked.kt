/*
 * Singleton that reports a click on the shown splash ad to PreloadAdManager's listener, if one is
 * set.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.platform.csj.preload.PreloadAdManager

/**
 * 开屏页ShowSplashClicked点击回调
 */
internal object ShowSplashClicked : () -> Unit {
    override fun invoke() {
        PreloadAdManager.getSplashListener()?.onAdClicked()
    }

}
