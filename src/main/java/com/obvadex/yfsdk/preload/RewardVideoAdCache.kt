/*
 * Keeps at most one reward video in a single shared entry: showAd preloads into it, while loadAd
 * marks it to play and either shows it at once if cached or lets the cached callback show it. Each
 * call may swap the entry's listener, and the SDK callbacks read it when they fire, so events go
 * to the latest caller. A show, a failure or a closed page clears the entry; a verified reward
 * posts the stored eCPM and passes the server's answer to the listener.
 */
package com.obvadex.yfsdk.preload

import android.app.Activity
import android.app.Dialog
import android.app.AlertDialog
import app.adsdk.loader.AdLoader
import app.common.utils.buildRequestUrl
import app.network.HttpClient
import app.network.callback.HttpCallback
import com.dn.sdk.bean.AdStatus
import com.dn.sdk.bean.EcpmParam
import com.dn.sdk.bean.EcpmResponse
import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener
import lib.app.data.json.GsonUtils
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD
import com.obvadex.network.exception.ApiException
import lib.adcore.log.AdLogger

/**
 * 激励视频缓存：预加载一条放进缓存；播放时取缓存的那条，没有就现加载，缓存好即播放，
 * 每一步都转给回调。奖励验证通过后上报这条的 eCPM。
 */
object RewardVideoAdCache {
    private const val PLATFORM = "obvadex"

    /** 缓存中的一条（加载中或已缓存） */
    private var entry: Entry? = null

    /**
     * The SDK callbacks close over one Entry, so its fields carry state between loadAd, the load
     * callbacks and the report.
     */
    private class Entry(val activity: Activity, val adNative: ObvaDexAdNative, val ad: ObvaDexAD) {
        var listener: IAdRewardVideoListener? = null
        /** 缓存好就播放 */
        var play = false
        var cached = false
        /**
         * The status-10 object, replayed to a late loadAd caller and read for the reported eCPM.
         */
        var status: AdStatus? = null
        var loading: Dialog? = null
    }

    /** 预加载一条到缓存（已有则不再加载），加载的回调交给 listener */
    fun showAd(activity: Activity, showLoading: Boolean, listener: IAdRewardVideoListener?) {
        // Loads only when no live entry exists; a preload during a pending or cached one keeps
        // that entry's listener unchanged.
        if (usable(entry) == null) load(activity, showLoading).listener = listener
    }

    /** 播放激励视频：缓存的那条，没有就现加载 */
    fun loadAd(activity: Activity, listener: IAdRewardVideoListener?, showLoading: Boolean) {
        // Reuses a live entry, loading or cached, else starts one; play=true lets onAdCached show
        // it when loading ends.
        val e = usable(entry) ?: load(activity, showLoading)
        e.listener = listener
        e.play = true
        listener?.onAdStartLoad()
        // A cached entry is shown at once, after replaying onAdLoad, any stored status and
        // onVideoCached to the new listener in load order.
        if (e.cached) {
            listener?.onAdLoad()
            e.status?.let { listener?.onAdStatus(10, it) }
            listener?.onVideoCached(PLATFORM)
            e.adNative.showRewardVideoAd()
        }
    }

    /** 缓存的那条所在页面已关闭则丢弃 */
    private fun usable(e: Entry?): Entry? {
        // An entry whose activity is finishing or destroyed is torn down and cleared, so the
        // caller then loads afresh.
        if (e != null && (e.activity.isFinishing || e.activity.isDestroyed)) {
            e.loading?.dismiss()
            e.adNative.destroy()
            entry = null
            return null
        }
        return e
    }

    private fun load(activity: Activity, showLoading: Boolean): Entry {
        // Ad position, user, reward, orientation and timeout all come from the shared reward-video
        // screen request.
        val request = AdLoader.screenRequest(activity, AdLoader.REWARD_VIDEO_ID, null)
        val ad = ObvaDexAD.Builder()
            .setPositionId(request.mAdId)
            .setUserID(request.mUserId)
            .setRewardName(request.mRewardName)
            .setRewardAmount(request.mRewardAmount)
            .setOrientation(request.mOrientation)
            .setTimeOut(request.mAdRequestTimeOut)
            .build()
        val e = Entry(activity, ObvaDexAdManagerHolder.get().createObvaDexAdNative(), ad)
        if (showLoading) e.loading = AlertDialog.Builder(activity).setMessage("广告加载中…").setCancelable(false).show()
        // Stored before loading starts so a loadAd arriving meanwhile reuses this entry instead of
        // loading a second ad.
        entry = e
        e.adNative.loadRewardVideoAd(activity, ad, object : ObvaDexAdNative.ObvaDexInterstitialListener {
            override fun onAdLoad() {
                e.listener?.onAdLoad()
            }

            override fun onAdStatus(code: Int, any: Any?) {
                // status 10 的 DnUnionBean 包成 AdStatus，留作缓存后补报与奖励上报
                val status = if (code == 10 && any is DnUnionBean) AdStatus(any).also { e.status = it } else any
                e.listener?.onAdStatus(code, status)
            }

            // Marks the entry cached and shows only if loadAd asked for play; a preloaded video
            // waits in the cache.
            override fun onAdCached() {
                e.loading?.dismiss()
                e.cached = true
                e.listener?.onVideoCached(PLATFORM)
                if (e.play) e.adNative.showRewardVideoAd()
            }

            override fun onAdShow() {
                // 播出后不再留在缓存
                if (entry === e) entry = null
                e.listener?.onAdShow(PLATFORM)
            }

            override fun onAdClicked() {
                e.listener?.onAdVideoClick()
            }

            override fun onAdComplete() {
                e.listener?.onVideoComplete()
            }

            override fun onSkippedVideo() {
                e.listener?.onAdSkipped()
            }

            override fun onAdClose() {
                e.listener?.onAdClose()
            }

            override fun onRewardVerify(verified: Boolean) {
                e.listener?.onRewardVerify(verified)
                // Only a verified reward is reported, after the listener has heard the
                // verification.
                if (verified) report(e)
            }

            override fun onAdError(code: Int, errorMsg: String?) = fail(e, code, errorMsg)
            override fun onAdShowFail(code: Int, errorMsg: String?) = fail(e, code, errorMsg)
            override fun onAdVideoError(code: Int, errorMsg: String?) = fail(e, code, errorMsg)
        })
        return e
    }

    private fun fail(e: Entry, code: Int, errorMsg: String?) {
        e.loading?.dismiss()
        // Clears the shared entry only when it is still this one, so an old failure never drops a
        // newer load.
        if (entry === e) entry = null
        e.listener?.onAdError(code, errorMsg, PLATFORM)
    }

    /** 上报发放奖励这条的 eCPM，服务端的应答交给回调 */
    private fun report(e: Entry) {
        // Captured now so the HTTP answer reaches the listener that was set when the reward was
        // verified.
        val listener = e.listener
        val params = EcpmParam(e.ad.positionId, PLATFORM, e.status?.currentEcpm ?: 0.0, e.ad.userId)
        listener?.addReportEcpmParamsWhenReward(params)
        HttpClient.post("https://config.example/ad/ecpm/report".buildRequestUrl())
            .setJsonBody(GsonUtils.gson.toJson(params))
            .execute(object : HttpCallback<String>() {
                override fun onError(e: ApiException?) {
                    AdLogger.log("reportEcpm fail: $e")
                    listener?.reportEcpmFailWhenReward()
                }

                override fun onSuccess(t: String?) {
                    // A null body or one Gson cannot parse gives null, which goes to the failure
                    // callback.
                    val result = runCatching { GsonUtils.gson.fromJson(t, EcpmResponse::class.java) }.getOrNull()
                    AdLogger.log("reportEcpm: $result")
                    if (result != null) listener?.reportEcpmSuccessWhenReward(result) else listener?.reportEcpmFailWhenReward()
                }
            })
    }
}
