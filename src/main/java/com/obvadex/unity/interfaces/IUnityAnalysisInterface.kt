package com.obvadex.unity.interfaces

import java.util.HashMap

/**
 * <p>
 *     统计
 */
interface IUnityAnalysisInterface {

    /**
     * 字符串 事件
     */
    fun onEvent(eventId: String)

    /**
     * 字符串 事件
     */
    fun onEvent(eventId: String, label: String)

    /**
     * 字符串 事件
     */
    fun onEvent(eventId: String, label: String, acc: String)

    /**
     * 字符串的Map
     */
    fun onEvent(eventId: String, map: HashMap<String, Any>?)

    /**
     * 只上报到单一统计平台的事件
     */
    fun onEventOnlyObvaDex(eventId: String)
}
