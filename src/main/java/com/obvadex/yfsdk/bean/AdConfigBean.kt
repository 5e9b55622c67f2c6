package com.obvadex.yfsdk.bean

/**
 * 广告 SDK 初始化配置：聚合平台应用 ID 与各联盟的应用 ID（空为不用）
 */
data class AdConfigBean(
    val oaid: String,
    val appId: String,
    val csjAppId: String,
    val gdtAppId: String,
    val ksAppId: String,
    val bdAppId: String,
    val sigmobAppId: String,
    val sigmobAppKey: String
)
