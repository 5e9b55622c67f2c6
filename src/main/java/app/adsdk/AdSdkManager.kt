/*
 * Starts the ad mediation manager with the app ID from the given config, then logs that same app
 * ID through AdLogger.
 */
package app.adsdk

import android.app.Application
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder
import com.obvadex.yfsdk.bean.AdConfigBean
import lib.adcore.log.AdLogger

/**
 * 广告 SDK 管理
 */
object AdSdkManager {
    fun init(app: Application, config: AdConfigBean) {
        ObvaDexAdManagerHolder.init(app, config.appId)
        AdLogger.log("AdSdkManager init appId=${config.appId}")
    }
}
