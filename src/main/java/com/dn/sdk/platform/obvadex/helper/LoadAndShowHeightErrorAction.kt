/*
 * Passes ParamsAdHeightDpError's code and errorMsg to the listener's onAdError when invoked; a
 * null listener makes it a no-op.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.splash.IAdSplashListener

internal class LoadAndShowHeightErrorAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        AdCustomError.ParamsAdHeightDpError.apply {
            listener?.onAdError(this.code, this.errorMsg)
        }
    }

}
