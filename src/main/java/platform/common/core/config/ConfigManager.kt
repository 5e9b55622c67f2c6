/*
 * Holds one process-wide Config whose fields start as empty channel, debug off and anti-addiction
 * on, and are changed in place by callers.
 */
package platform.common.core.config

/**
 * 应用配置
 */
object ConfigManager {

    /** 配置项 */
    class Config {
        /** 渠道名 */
        var channel: String = ""

        /** 调试模式 */
        var debug: Boolean = false

        /** 是否开启防沉迷（开启时登录后走 YSDK 游客登录） */
        var openAntiAddiction: Boolean = true
    }

    private val config = Config()

    fun getConfig(): Config = config
}
