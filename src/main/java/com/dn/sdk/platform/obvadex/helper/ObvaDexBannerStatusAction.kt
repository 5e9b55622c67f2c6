/*
 * Forwards an SDK status code and payload to the banner listener. The payload is wrapped in
 * AdStatus only when the code is 10 and it is a DnUnionBean; otherwise it is passed on raw.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.banner.IAdBannerListener
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean

internal class ObvaDexBannerStatusAction(
    private val code: Int,
    private val any: Any?,
    private val listener: IAdBannerListener?
) : () -> Unit {

    override fun invoke() {
        // status 10 carries a DnUnionBean, handed on wrapped as AdStatus
        if (code == 10 && any is DnUnionBean) {
            listener?.onAdStatus(code, AdStatus(any))
        } else {
            listener?.onAdStatus(code, any)
        }
    }

}
