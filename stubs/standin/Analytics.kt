package standin

import android.util.Log

/**
 * 替身：统计平台（友盟统计、自家统计）。真正的统计 SDK 与服务端不在这里；
 * 本替身只在进程内记下收到的每个事件（平台、事件名、参数），不外发。
 */
object Analytics {

    /** 收到的一个事件 */
    data class Event(val platform: String, val eventId: String, val params: Map<String, Any>)

    /** 已收到的事件，按收到的先后 */
    val events: MutableList<Event> = java.util.Collections.synchronizedList(mutableListOf())

    /** 上报事件 */
    fun onEvent(platform: String, eventId: String, params: Map<String, Any>) {
        Log.d("Analytics", "统计替身收到 $platform: $eventId $params")
        events.add(Event(platform, eventId, HashMap(params)))
    }
}
