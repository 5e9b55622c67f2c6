package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.splash.IAdSplashListener

/**
 * Forwards the click only; unlike dismiss or load, no setPreloadState call follows.
 */
internal class PreloadOnAdClickedAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdClicked()
    }

}
