package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.listener.splash.IAdSplashListener
import f.g.c.g.f.c.b

/**
 * onAdLoad runs before b.j(Success); a listener that throws keeps b.j from being called.
 */
internal class PreloadOnAdLoadAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdLoad()
        b.j(PreloadAdState.Success)
    }

}
