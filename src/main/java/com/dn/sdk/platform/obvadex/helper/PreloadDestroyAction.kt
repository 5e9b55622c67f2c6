package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.platform.obvadex.preload.PreloadAdManager

/**
 * A single object is enough because no listener or other state is held.
 */
internal object PreloadDestroyAction : () -> Unit {
    override fun invoke() {
        // If there is no preloaded ad, destroy is skipped, but setSplashAd(null) still runs.
        PreloadAdManager.getSplashAd()?.destroy()
        PreloadAdManager.setSplashAd(null)
    }

}
