package com.obvadex.ads.mediation.v2.framework.listener

/**
 * 替身：聚合广告平台的自渲染信息流广告数据（本工程无人加载自渲染信息流）。
 */
interface ObvaDexAdNativeData
