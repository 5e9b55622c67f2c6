package com.obvadex.unity.interfaces

/**
 * <p>
 * 系统相关
 */
interface IUnitySystemInterface {

    /**
     * 震动
     */
    fun vibrate(milliseconds: Long)

    /**
     * 震动
     */
    fun vibrate(pattern: LongArray, repeat: Int)

    /**
     * 取消震动
     */
    fun cancel()

    /**
     * 是否是鸿蒙系统
     */
    fun isHarmonyOs(): Boolean

    /**
     * 获取鸿蒙版本号
     */
    fun getHarmonyVersion(): String

}
