/*
 * Passes a captured code and message unchanged to the feed listener's onAdError when invoked.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.feed.natives.IAdFeedLoadListener

internal class ObvaDexFeedErrorAction(
    private val listener: IAdFeedLoadListener?,
    private val code: Int,
    private val errorMsg: String?
) : () -> Unit {

    override fun invoke() {
        listener?.onAdError(code, errorMsg)
    }

}
