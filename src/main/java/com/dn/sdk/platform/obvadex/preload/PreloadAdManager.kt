/*
 * Keeps the preloaded splash ad and the latest preload state in process-wide fields that each
 * setter simply overwrites.
 */
package com.dn.sdk.platform.obvadex.preload

import com.dn.sdk.bean.PreloadAdState
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative

/**
 * 开屏预加载：预加载到的广告与预加载状态
 */
object PreloadAdManager {
    private var splashAd: ObvaDexAdNative? = null
    private var preloadState: PreloadAdState? = null

    /** 预加载到的广告 */
    fun getSplashAd(): ObvaDexAdNative? = splashAd

    /**
     * Null clears the stored ad, so getSplashAd then returns null.
     */
    fun setSplashAd(ad: ObvaDexAdNative?) {
        splashAd = ad
    }

    /** 设置预加载状态 */
    fun setPreloadState(state: PreloadAdState) {
        preloadState = state
    }
}
