/*
 * Pairs each loaded native data item with the originating request as an ObvaDexNativeAdItem and
 * delivers the resulting list to the feed listener.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.feed.natives.IAdFeedLoadListener
import com.dn.sdk.platform.obvadex.feed.ObvaDexNativeAdItem
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData

internal class ObvaDexFeedLoadedAction(
    private val listener: IAdFeedLoadListener?,
    private val data: List<ObvaDexAdNativeData>?,
    private val request: AdRequest
) : () -> Unit {

    override fun invoke() {
        listener?.onAdLoad(ArrayList<ObvaDexNativeAdItem>().apply {
            // A null data list still produces an onAdLoad call with an empty list. Items keep the
            // order of the data list.
            data?.forEach {
                this.add(ObvaDexNativeAdItem(request, it))
            }
        })
    }

}
