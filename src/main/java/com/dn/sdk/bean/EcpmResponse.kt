package com.dn.sdk.bean

/**
 * eCPM 上报服务端的应答
 */
data class EcpmResponse(
    /** 上报记录号 */
    val reportId: Int = 0,
    val userId: String = "",
    val ecpm: Double = 0.0,
    /** 该用户已上报的次数 */
    val count: Int = 0
)
