/*
 * Tells the feed load listener that loading has begun when invoked; a null listener does nothing.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.feed.natives.IAdFeedLoadListener

internal class ObvaDexFeedStartLoadAction(private val listener: IAdFeedLoadListener?) : () -> Unit {

    override fun invoke() {
        listener?.onAdStartLoad()
    }

}
