package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.listener.splash.IAdSplashListener
import f.g.c.g.f.c.b

/**
 * The listener is notified before b.j(Shown); if onAdDismiss throws, b.j is not reached.
 */
internal class PreloadOnAdDismissedAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdDismiss()
        b.j(PreloadAdState.Shown)
    }

}
