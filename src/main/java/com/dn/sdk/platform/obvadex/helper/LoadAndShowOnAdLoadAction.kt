/*
 * Calls the listener's onAdLoad when invoked; a null listener makes it a no-op.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.splash.IAdSplashListener

internal class LoadAndShowOnAdLoadAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdLoad()
    }

}
