package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.listener.splash.IAdSplashListener
import f.g.c.g.f.c.b

/**
 * b.j(Error) runs first, so it happens even if the listener is null or onAdError throws.
 */
internal class PreloadHeightErrorAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        b.j(PreloadAdState.Error)
        AdCustomError.ParamsAdHeightDpError.apply {
            listener?.onAdError(this.code, this.errorMsg)
        }
    }

}
