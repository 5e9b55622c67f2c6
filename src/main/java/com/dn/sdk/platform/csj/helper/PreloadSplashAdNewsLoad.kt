/*
 * When a preloaded ad arrives, notifies PreloadAdManager's current splash listener first, then
 * stores the ad, which may be null, in the manager.
 */
package com.dn.sdk.platform.csj.helper

import com.bytedance.sdk.openadsdk.TTSplashAd

import com.dn.sdk.platform.csj.preload.PreloadAdManager

/**
 * 开屏页PreloadSplashAdNewsLoad预加载穿山甲广告返回成功回调
 */
internal class PreloadSplashAdNewsLoad(
    //穿山甲返回广告
    private val ad: TTSplashAd?
) : () -> Unit {
    override fun invoke() {
        PreloadAdManager.getSplashListener()?.onAdLoad()//预加载的广告回来，调用它
        PreloadAdManager.setSplashAd(ad)
    }

}
