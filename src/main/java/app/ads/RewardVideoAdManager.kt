/*
 * Shows or loads reward video ads through RewardVideoAdCache, after the same activity check and
 * one-time SDK start that the other ad managers use. Before each call it copies the current user
 * id and account creation time into AdUserManager. The two entry points treat a bad activity
 * differently: showing only writes a log line, while loading also reports the error to the
 * listener.
 */
package app.ads

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.common.utils.UserInfoUtils
import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener
import com.obvadex.yfsdk.preload.RewardVideoAdCache
import lib.adcore.log.AdLogger
import lib.adcore.user.AdUserManager

/**
 * 激励视频广告
 */
object RewardVideoAdManager {

    /**
     * 展示激励视频广告
     */
    fun showRewardVideoAd(activity: AppCompatActivity?, showLoading: Boolean, listener: IAdRewardVideoListener?) {
        // A missing or finishing activity is only logged, not reported to the listener.
        if (activity == null || activity.isFinishing) {
            AdLogger.log("onAdError(${AdCustomError.ContextError.code},${AdCustomError.ContextError.errorMsg})")
            return
        }
        AdInitializer.initSdkOnce(activity.application)
        val userId: String = UserInfoUtils.getUserId()
        val createTime: String = UserInfoUtils.getUserCreateTime()
        // User info is set again on every call, not once, so a change of user between calls is
        // seen by the next request.
        AdUserManager.setUserInfo(userId, createTime)
        RewardVideoAdCache.showAd(activity, showLoading, listener)
    }

    /**
     * 加载激励视频广告
     */
    fun loadRewardVideoAd(activity: Activity?, listener: IAdRewardVideoListener?, showLoading: Boolean) {
        if (activity == null || activity.isFinishing) {
            AdLogger.log("onAdError(${AdCustomError.ContextError.code},${AdCustomError.ContextError.errorMsg})")
            // The error callback here takes a third argument, passed as an empty string.
            listener?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg, "")
            return
        }
        AdInitializer.initSdkOnce(activity.application)
        val userId: String = UserInfoUtils.getUserId()
        val createTime: String = UserInfoUtils.getUserCreateTime()
        AdUserManager.setUserInfo(userId, createTime)
        // The argument order is not the same as in showRewardVideoAd: here the listener comes
        // before showLoading.
        RewardVideoAdCache.loadAd(activity, listener, showLoading)
    }
}
