/*
 * Forwards a banner exposure to the listener when invoked; a null listener does nothing.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.banner.IAdBannerListener

internal class ObvaDexBannerExposureAction(private val listener: IAdBannerListener?) : () -> Unit {

    override fun invoke() {
        listener?.onAdExposure()
    }

}
