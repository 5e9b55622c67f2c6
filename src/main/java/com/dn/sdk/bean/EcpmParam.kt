package com.dn.sdk.bean

/**
 * 激励视频发放奖励时上报的 eCPM 参数
 */
data class EcpmParam(
    val positionId: String,
    val platform: String,
    val ecpm: Double,
    val userId: String
)
