package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.listener.splash.IAdSplashListener
import f.g.c.g.f.c.b

internal class PreloadIdNullErrorAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    /**
     * b.j(Error) runs before the listener, so it is reached even with a null listener.
     */
    override fun invoke() {
        b.j(PreloadAdState.Error)
        AdCustomError.ParamsAdIdNullOrBlank.apply {
            listener?.onAdError(this.code, this.errorMsg)
        }
    }

}
