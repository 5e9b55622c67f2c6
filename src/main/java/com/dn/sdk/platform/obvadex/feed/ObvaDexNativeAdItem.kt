package com.dn.sdk.platform.obvadex.feed

import com.dn.sdk.bean.AdRequest
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData

/**
 * 一条自渲染信息流广告：请求参数与平台数据
 */
class ObvaDexNativeAdItem(val request: AdRequest, val data: ObvaDexAdNativeData)
