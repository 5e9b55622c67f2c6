/*
 * Callbacks for native feed loads, delivering each loaded ad as an ObvaDexNativeAdItem.
 */
package com.dn.sdk.listener.feed.natives

import com.dn.sdk.platform.obvadex.feed.ObvaDexNativeAdItem

/**
 * 自渲染信息流加载回调
 */
interface IAdFeedLoadListener {
    fun onAdStartLoad()
    fun onAdLoad(list: List<ObvaDexNativeAdItem>)
    fun onAdError(code: Int, errorMsg: String?)
}
