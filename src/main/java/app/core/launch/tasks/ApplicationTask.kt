/*
 * Initializes the channel SDK with the current channel name only when it is not yet initialized,
 * so repeated start calls do nothing further.
 */
package app.core.launch.tasks

import android.app.Application
import platform.common.channel.sdk.SdkInitializer
import platform.common.channel.utils.ChannelUtils

/**
 * 应用任务：确保渠道 SDK 已初始化
 */
object ApplicationTask {

    fun start(application: Application) {
        if (!SdkInitializer.isInitialized()) {
            SdkInitializer.init(application, ChannelUtils.getChannelName())
        }
    }
}
