/*
 * Writes the message to logcat at debug level under the tag LogUtil.
 */
package base.log.print

import android.util.Log

/** 日志 */
object LogUtil {

    fun d(msg: String) {
        Log.d("LogUtil", msg)
    }
}
