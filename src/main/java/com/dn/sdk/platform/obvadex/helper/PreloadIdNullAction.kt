package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.splash.IAdSplashListener
import com.dn.sdk.utils.ThreadUtils

/**
 * Wraps PreloadIdNullErrorAction so it runs inside the block given to ThreadUtils.runOnMainThread.
 */
internal class PreloadIdNullAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        // The listener is captured now; when the block runs depends on runOnMainThread.
        ThreadUtils.runOnMainThread { PreloadIdNullErrorAction(listener).invoke() }
    }

}
