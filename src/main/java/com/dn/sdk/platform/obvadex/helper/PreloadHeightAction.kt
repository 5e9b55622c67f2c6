package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.splash.IAdSplashListener
import f.g.c.b

/**
 * Wraps PreloadHeightErrorAction in the block given to f.g.c.b.b; b.b decides when it runs.
 */
internal class PreloadHeightAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        b.b { PreloadHeightErrorAction(listener).invoke() }
    }

}
