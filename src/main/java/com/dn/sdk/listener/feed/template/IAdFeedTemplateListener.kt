/*
 * Callbacks for template feed ads. FeedTemplateAdHelper calls them on the UI thread and sends
 * status 10 as an AdStatus.
 */
package com.dn.sdk.listener.feed.template

import android.view.View

/**
 * 模板信息流广告回调
 */
interface IAdFeedTemplateListener {
    fun onAdStartLoad()
    /** 加载成功，给出模板广告视图 */
    fun onAdLoad(view: MutableList<View>)
    fun onAdShow()
    fun onAdExposure()
    fun onAdClicked()
    fun onAdClose()
    fun onAdError(code: Int, errorMsg: String?)
    fun onAdStatus(status: Int, extra: Any?)
}
