/*
 * Records the channel given to init; isInitialized only checks that a channel is set, and only
 * init can set it.
 */
package platform.common.channel.sdk

import android.app.Application

/**
 * 渠道 SDK 初始化（只初始化一次）
 */
object SdkInitializer {

    /** 初始化时的渠道，未初始化为 null */
    var channel: String? = null
        private set

    fun isInitialized(): Boolean = channel != null

    fun init(application: Application, channel: String) {
        this.channel = channel
    }
}
