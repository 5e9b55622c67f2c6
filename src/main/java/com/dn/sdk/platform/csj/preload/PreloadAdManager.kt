/*
 * A process-wide holder for the csj splash preload. It keeps a listener, the preloaded TTSplashAd
 * and its PreloadAdState, and each field is replaced by the matching setter. The state stays null
 * until the first setPreloadState call, and setSplashAd also accepts null to clear the ad.
 */
package com.dn.sdk.platform.csj.preload

import com.bytedance.sdk.openadsdk.TTSplashAd
import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.listener.splash.IAdSplashListener

/**
 * 穿山甲开屏预加载：回调、预加载到的广告和预加载状态
 */
object PreloadAdManager {
    private var splashListener: IAdSplashListener? = null
    private var splashAd: TTSplashAd? = null
    private var preloadState: PreloadAdState? = null

    fun getSplashListener() = splashListener

    fun setSplashAd(ad: TTSplashAd?) {
        splashAd = ad
    }

    fun setPreloadState(state: PreloadAdState) {
        preloadState = state
    }
}
