package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.splash.IAdSplashListener
import com.dn.sdk.utils.ThreadUtils

/**
 * Wraps PreloadContainerNullErrorAction in the block given to ThreadUtils.runOnMainThread, which
 * decides when it runs.
 */
internal class PreloadContainerNullAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        ThreadUtils.runOnMainThread { PreloadContainerNullErrorAction(listener).invoke() }
    }

}
