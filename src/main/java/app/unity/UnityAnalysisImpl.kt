/*
 * Forwards analytics events from Unity to AnalysisUtils, using the activity that
 * UnityActivityUtils currently holds; when there is none, the event is dropped without any notice.
 * The string overloads put their values into a map under the keys event and sub_event and go
 * through the map overload, which also logs each entry before sending.
 */
package app.unity

import app.common.analysis.AnalysisUtils
import app.common.utils.LogUtil
import com.obvadex.unity.interfaces.IUnityAnalysisInterface
import com.obvadex.unity.utils.UnityActivityUtils

/**
 * 埋点接口
 */
class UnityAnalysisImpl : IUnityAnalysisInterface {
    override fun onEvent(eventName: String) {
        // The activity is looked up again for each event, because the current Unity activity can
        // change between calls.
        val activity = UnityActivityUtils.instance.getActivity()
        if (activity != null) {
            AnalysisUtils.onEvent(activity, eventName)
        }
    }

    override fun onEventOnlyObvaDex(analysisName: String) {
        val activity = UnityActivityUtils.instance.getActivity()
        if (activity != null) {
            AnalysisUtils.onEventInternal(activity, analysisName)
        }
    }

    override fun onEvent(eventId: String, map: HashMap<String, Any>?) {
        // A null map throws a NullPointerException here, before the activity is looked up.
        map!!.forEach {
            LogUtil.log(it.key + "- " + it.value)
        }
        val activity = UnityActivityUtils.instance.getActivity()
        if (activity != null) {
            AnalysisUtils.onEventWithParams(activity, eventId, map)
        }
    }

    /**
     * 事件上报
     */
    override fun onEvent(eventId: String, event: String) {
        // For example, onEvent("id", "open") sends the map {event=open} to the map overload.
        val umengMap: HashMap<String, Any> = HashMap()
        umengMap["event"] = event
        onEvent(eventId, umengMap)
    }

    override fun onEvent(eventId: String, event: String, sub_event: String) {
        val umengMap: HashMap<String, Any> = HashMap()
        umengMap["event"] = event
        umengMap["sub_event"] = sub_event
        // Sending through the map overload means both pairs are also logged.
        onEvent(eventId, umengMap)
    }
}
