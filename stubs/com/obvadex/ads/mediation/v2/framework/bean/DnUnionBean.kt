package com.obvadex.ads.mediation.v2.framework.bean

/**
 * 替身：聚合广告平台的竞价结果（status 10 的附带数据）。
 */
data class DnUnionBean(val positionId: String, val ecpm: Double)
