package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.splash.IAdSplashListener

/**
 * Preload counterpart of LoadAndShowStartLoadAction; it only calls onAdStartLoad and makes no
 * setPreloadState call.
 */
internal class PreloadStartLoadAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdStartLoad()
    }

}
