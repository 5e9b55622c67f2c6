package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.splash.IAdSplashListener
import com.dn.sdk.utils.ThreadUtils

/**
 * Wraps PreloadHeightErrorAction in the block given to ThreadUtils.runOnMainThread, which decides
 * when it runs.
 */
internal class PreloadHeightAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        ThreadUtils.runOnMainThread { PreloadHeightErrorAction(listener).invoke() }
    }

}
