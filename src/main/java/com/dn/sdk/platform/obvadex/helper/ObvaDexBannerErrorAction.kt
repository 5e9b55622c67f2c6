/*
 * Captures an error code and message and passes both unchanged to the listener's onAdError when
 * invoked.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.banner.IAdBannerListener

internal class ObvaDexBannerErrorAction(
    private val listener: IAdBannerListener?,
    private val code: Int,
    private val errorMsg: String?
) : () -> Unit {

    override fun invoke() {
        listener?.onAdError(code, errorMsg)
    }

}
