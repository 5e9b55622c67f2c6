/*
 * Sends analytics events through Analytics.onEvent, tagged with a channel key. onEvent and
 * onEventWithParams send each event twice, once under UMENG and once under OBVADEX, while
 * onEventInternal sends only under OBVADEX.
 */
package app.common.analysis

import android.app.Activity
import standin.Analytics

/**
 * 埋点上报：普通事件报到友盟与自家统计，内部事件只报到自家统计
 */
object AnalysisUtils {

    private const val UMENG = "umeng"
    private const val OBVADEX = "obvadex"

    /** 事件 */
    fun onEvent(activity: Activity, eventId: String) {
        onEventWithParams(activity, eventId, emptyMap())
    }

    /** 只上报到自家统计的事件 */
    fun onEventInternal(activity: Activity, eventId: String) {
        Analytics.onEvent(OBVADEX, eventId, emptyMap())
    }

    /** 带参数的事件 */
    fun onEventWithParams(activity: Activity, eventId: String, params: Map<String, Any>) {
        Analytics.onEvent(UMENG, eventId, params)
        Analytics.onEvent(OBVADEX, eventId, params)
    }
}
