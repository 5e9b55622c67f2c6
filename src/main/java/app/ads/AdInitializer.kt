/*
 * Starts the ad SDK with one fixed config, and keeps a flag so initSdkOnce can be called before
 * every ad request without starting the SDK twice.
 */
package app.ads

import android.app.Application
import app.adsdk.AdSdkManager
import com.obvadex.yfsdk.bean.AdConfigBean

/**
 * 广告初始化
 */
object AdInitializer {

    /** 是否初始化过 */
    private var initialized: Boolean = false

    /**
     * 初始化广告 SDK
     */
    fun initSdk(app: Application) {
        AdSdkManager.init(
            app,
            AdConfigBean("", "1885", "", "", "", "", "", "")
        )
    }

    /**
     * 初始化广告 SDK（只初始化一次）
     */
    fun initSdkOnce(app: Application) {
        // The flag is set only after initSdk returns, so if initSdk throws, the flag stays false
        // and the next call tries again.
        if (!initialized) {
            initSdk(app)
            initialized = true
        }
    }
}
