package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.splash.IAdSplashListener
import f.g.c.b

/**
 * Wraps PreloadIdNullErrorAction so it runs inside the block given to f.g.c.b.b.
 */
internal class PreloadIdNullAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        // The listener is captured now; when the block runs depends on b.b.
        b.b { PreloadIdNullErrorAction(listener).invoke() }
    }

}
