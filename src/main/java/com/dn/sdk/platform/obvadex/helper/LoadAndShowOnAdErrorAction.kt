/*
 * Stores an error code and message and passes both unchanged to the listener's onAdError when
 * invoked, skipping a null listener.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.splash.IAdSplashListener

internal class LoadAndShowOnAdErrorAction(
    private val listener: IAdSplashListener?,
    private val code: Int,
    private val errorMsg: String
) : () -> Unit {
    override fun invoke() {
        listener?.onAdError(code, errorMsg)
    }

}
