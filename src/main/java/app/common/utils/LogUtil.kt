/*
 * Writes the given message to logcat at debug level under the tag LogUtil.
 */
package app.common.utils

import android.util.Log

/** 日志 */
object LogUtil {

    fun log(msg: String) {
        Log.d("LogUtil", msg)
    }
}
