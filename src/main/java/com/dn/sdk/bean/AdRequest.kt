/*
 * A mutable holder of ad request parameters that the load helpers validate and then copy into
 * platform ad requests.
 */
package com.dn.sdk.bean

import android.view.ViewGroup
import lib.adcore.user.AdUserManager

/**
 * 广告请求参数，用户 ID 取自 AdUserManager
 */
class AdRequest(
    /** 广告位ID */
    var mAdId: String = "",
    /** 广告容器 */
    var mAdContainer: ViewGroup? = null,
    /** 宽高（dp） */
    var mWidthDp: Float = 0f,
    var mHeightDp: Float = 0f
) {
    /**
     * Captured once at construction, so later user changes in AdUserManager do not reach a request
     * that already exists.
     */
    var mUserId: String = AdUserManager.getUserId()
    var mRewardName: String = ""
    var mRewardAmount: Int = 0
    /** 1 竖屏，2 横屏 */
    var mOrientation: Int = 1
    /** 请求超时（毫秒） */
    var mAdRequestTimeOut: Int = 5000
}
