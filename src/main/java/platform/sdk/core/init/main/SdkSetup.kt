/*
 * Writes the channel and debug flag into the single ConfigManager config, replacing earlier
 * values.
 */
package platform.sdk.core.init.main

import android.app.Application
import platform.common.core.config.ConfigManager

/**
 * SDK 设置：把渠道和调试模式写入配置
 */
object SdkSetup {

    fun setup(application: Application, channel: String, debug: Boolean) {
        ConfigManager.getConfig().channel = channel
        ConfigManager.getConfig().debug = debug
    }
}
