/*
 * Reports the fixed ParamsAdIdNullOrBlank code and message to a feed load listener when invoked; a
 * null listener does nothing.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.feed.natives.IAdFeedLoadListener

internal class ObvaDexFeedIdErrorAction(private val listener: IAdFeedLoadListener?) : () -> Unit {

    override fun invoke() {
        listener?.onAdError(
            AdCustomError.ParamsAdIdNullOrBlank.code,
            AdCustomError.ParamsAdIdNullOrBlank.errorMsg
        )
    }

}
