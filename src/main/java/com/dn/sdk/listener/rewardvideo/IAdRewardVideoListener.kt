/*
 * Callbacks for a rewarded video, several of them tagged with the platform name. Besides the
 * playback events, three methods cover reporting eCPM at reward time: the params to report, the
 * server's EcpmResponse on success, and a failure notice.
 */
package com.dn.sdk.listener.rewardvideo

import com.dn.sdk.bean.EcpmParam
import com.dn.sdk.bean.EcpmResponse

/**
 * 激励视频广告回调
 */
interface IAdRewardVideoListener {
    fun onAdStartLoad()
    fun onAdLoad()
    fun onVideoCached(platform: String)
    fun onAdShow(platform: String)
    fun onAdVideoClick()
    fun onVideoComplete()
    fun onAdSkipped()
    fun onAdClose()
    fun onAdError(code: Int, message: String?, platform: String)
    /** status 10 时 obj 为 AdStatus */
    fun onAdStatus(code: Int, obj: Any?)
    fun onRewardVerify(success: Boolean)
    /** 发放奖励时上报的 eCPM 参数 */
    fun addReportEcpmParamsWhenReward(params: EcpmParam)
    fun reportEcpmSuccessWhenReward(response: EcpmResponse)
    fun reportEcpmFailWhenReward()
}
