package com.dn.sdk.bean

import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean

/**
 * 广告状态（status 10 时平台给出的竞价结果）
 */
class AdStatus(val bean: DnUnionBean) {
    /** 当前 eCPM（元/千次） */
    val currentEcpm: Double get() = bean.ecpm
}
