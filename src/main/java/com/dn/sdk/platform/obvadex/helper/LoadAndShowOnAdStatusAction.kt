/*
 * Stores a status code and an optional payload and passes both to the listener's onAdStatus when
 * invoked, skipping a null listener.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.splash.IAdSplashListener

internal class LoadAndShowOnAdStatusAction(
    private val listener: IAdSplashListener?,
    private val code: Int,
    private val any: Any?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdStatus(code, any)
    }

}
