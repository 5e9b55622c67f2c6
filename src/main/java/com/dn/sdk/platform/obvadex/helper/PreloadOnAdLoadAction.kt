package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.listener.splash.IAdSplashListener
import com.dn.sdk.platform.obvadex.preload.PreloadAdManager

/**
 * onAdLoad runs before setPreloadState(Success); a listener that throws keeps setPreloadState from
 * being called.
 */
internal class PreloadOnAdLoadAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdLoad()
        PreloadAdManager.setPreloadState(PreloadAdState.Success)
    }

}
