package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.listener.splash.IAdSplashListener
import com.dn.sdk.platform.obvadex.preload.PreloadAdManager

/**
 * setPreloadState(Error) runs first, so it happens even if the listener is null or onAdError
 * throws.
 */
internal class PreloadContainerNullErrorAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        PreloadAdManager.setPreloadState(PreloadAdState.Error)
        AdCustomError.ParamsAdContainerNull.apply {
            listener?.onAdError(this.code, this.errorMsg)
        }
    }

}
