package com.dn.sdk.bean.natives

/**
 * Draw 信息流自渲染广告数据
 */
interface ITTDrawFeedAdData
