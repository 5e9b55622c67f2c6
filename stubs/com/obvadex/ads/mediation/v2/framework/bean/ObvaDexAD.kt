package com.obvadex.ads.mediation.v2.framework.bean

import android.view.ViewGroup

/**
 * 替身：聚合广告平台的广告请求参数及其构建器。
 */
class ObvaDexAD private constructor() {
    var positionId = ""; private set
    var width = 0f; private set
    var height = 0f; private set
    var timeOut = 5000; private set
    var view: ViewGroup? = null; private set
    var userId = ""; private set
    var rewardName = ""; private set
    var rewardAmount = 0; private set
    var orientation = 1; private set

    class Builder {
        private val ad = ObvaDexAD()
        fun setPositionId(id: String) = apply { ad.positionId = id }
        fun setExpressViewWidth(dp: Float) = apply { ad.width = dp }
        fun setExpressViewHeight(dp: Float) = apply { ad.height = dp }
        fun setTimeOut(ms: Int) = apply { ad.timeOut = ms }
        fun setView(container: ViewGroup?) = apply { ad.view = container }
        fun setUserID(id: String) = apply { ad.userId = id }
        fun setRewardName(name: String) = apply { ad.rewardName = name }
        fun setRewardAmount(amount: Int) = apply { ad.rewardAmount = amount }
        fun setOrientation(o: Int) = apply { ad.orientation = o }
        fun build() = ad
    }
}
