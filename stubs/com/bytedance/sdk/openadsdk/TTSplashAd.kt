/*
 * The SDK interface also has getInteractionType and setDownloadListener.
 */
package com.bytedance.sdk.openadsdk

import android.view.View

/**
 * 替身：穿山甲开屏广告（只有 csj 开屏辅助类用到的成员；本工程无人加载穿山甲广告）。
 */
interface TTSplashAd {
    /** 开屏广告视图 */
    val splashView: View

    fun setSplashInteractionListener(listener: AdInteractionListener?)

    interface AdInteractionListener {
        fun onAdClicked(view: View?, type: Int)
        fun onAdShow(view: View?, type: Int)
        fun onAdSkip()
        fun onAdTimeOver()
    }
}
