/*
 * Writes messages to logcat at info level under the DebugLog tag.
 */
package lib.log

import android.util.Log

/** 调试日志 */
object DebugLog {

    fun info(msg: String) {
        Log.i("DebugLog", msg)
    }
}
