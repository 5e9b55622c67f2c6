package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.listener.splash.IAdSplashListener
import com.dn.sdk.platform.obvadex.preload.PreloadAdManager

internal class PreloadIdNullErrorAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    /**
     * setPreloadState(Error) runs before the listener, so it is reached even with a null listener.
     */
    override fun invoke() {
        PreloadAdManager.setPreloadState(PreloadAdState.Error)
        AdCustomError.ParamsAdIdNullOrBlank.apply {
            listener?.onAdError(this.code, this.errorMsg)
        }
    }

}
