package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.listener.splash.IAdSplashListener
import com.dn.sdk.platform.obvadex.preload.PreloadAdManager

/**
 * The listener is notified before setPreloadState(Shown); if onAdDismiss throws, setPreloadState is
 * not reached.
 */
internal class PreloadOnAdDismissedAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdDismiss()
        PreloadAdManager.setPreloadState(PreloadAdState.Shown)
    }

}
