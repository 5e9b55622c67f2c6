/*
 * Writes messages to logcat at debug level with the LogUtils tag.
 */
package lib.common.core.log

import android.util.Log

/** 日志 */
object LogUtils {

    fun log(msg: String) {
        Log.d("LogUtils", msg)
    }
}
