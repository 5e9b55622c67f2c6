/*
 * Process-wide hot-start flag, false until set; callers set and read it.
 */
package com.obvadex.unity.ad

/**
 * 热启动标记：应用从后台回到前台时打开开屏页即为热启动
 */
object HotStartUtils {

    private var hotStart = false

    fun isHotStart(): Boolean = hotStart

    fun setHotStart(hotStart: Boolean) {
        this.hotStart = hotStart
    }
}
