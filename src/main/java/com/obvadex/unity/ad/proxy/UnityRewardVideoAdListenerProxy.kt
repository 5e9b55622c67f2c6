/*
 * Bridges the SDK's reward-video callbacks to an optional UnityRewardVideoAdListener and drops the
 * platform argument that the SDK passes with cache, show and error events. Besides lifecycle
 * events, it relays the eCPM status, the eCPM report parameters sent at reward time, the report
 * outcome as JSON, and the reward verification result. Only skips are swallowed.
 */
package com.obvadex.unity.ad.proxy

import android.app.Activity

import com.dn.sdk.bean.AdStatus
import com.dn.sdk.bean.EcpmParam
import com.dn.sdk.bean.EcpmResponse
import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener
import com.obvadex.unity.ad.UnityRewardVideoAdListener

import lib.common.core.log.LogUtils
import lib.app.data.json.GsonUtils

class UnityRewardVideoAdListenerProxy(
    var activity: Activity,
    var listener: UnityRewardVideoAdListener?
) :
    IAdRewardVideoListener {
    override fun onAdLoad() {
        listener?.onAdLoad()
    }

    override fun onVideoCached(platform: String) {
        listener?.onVideoCached()
    }

    override fun onAdShow(platform: String) {
        listener?.onAdShow()
    }

    override fun onAdClose() {
        listener?.onAdClose()
    }

    override fun onVideoComplete() {
        listener?.onVideoComplete()
    }

    override fun onAdSkipped() {

    }

    override fun onAdStartLoad() {
        listener?.onAdStartLoad()
    }

    override fun onAdVideoClick() {
        listener?.onAdVideoClick()
    }

    override fun onAdError(code: Int, message: String?, platform: String) {
        // Code and message are joined with no separator, and a null message appears as the text
        // null.
        LogUtils.log(code.toString() + message)
        listener?.onAdError(code, message)
    }

    override fun onAdStatus(code: Int, obj: Any?) {
        // Only status code 10 with an AdStatus payload yields a real value. Any other code or
        // payload still reaches onAdEcpm with 0.0; for example, code 10 with a null obj reports
        // 0.0.
        var ecpm = 0.0f
        when (code) {
            10 -> {
                if (obj is AdStatus) {
                    ecpm = obj.currentEcpm.toFloat()
                }
            }
            else -> {}
        }
        listener?.onAdEcpm(ecpm)
    }

    override fun addReportEcpmParamsWhenReward(params: EcpmParam) {
        listener?.onExtras(params)
    }

    override fun reportEcpmSuccessWhenReward(response: EcpmResponse) {
        // The success response is handed over as a JSON string built with the shared Gson
        // instance, not as the object itself.
        listener?.onRewardSuccess(GsonUtils.gson.toJson(response))
    }

    override fun reportEcpmFailWhenReward() {
        listener?.onRewardFail()
    }

    override fun onRewardVerify(success: Boolean) {
        listener?.onRewardVerify(success)
    }
}
