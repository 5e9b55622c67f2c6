/*
 * Singleton handler that takes draw-feed ad data and ignores it.
 */
package com.obvadex.middle.adutils

import com.dn.sdk.bean.natives.ITTDrawFeedAdData

/**
 * startDrawNativeAd 使用的空回调，不做任何处理
 */
object DrawNativeAndTemplateAdStartDrawNativeAdLambda : (ITTDrawFeedAdData) -> Unit {
    override fun invoke(it: ITTDrawFeedAdData) {
    }
}
