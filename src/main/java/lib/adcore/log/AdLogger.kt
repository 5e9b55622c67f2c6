/*
 * Writes ad messages to logcat at debug level under one fixed tag.
 */
package lib.adcore.log

import android.util.Log

/**
 * 广告日志
 */
object AdLogger {
    private const val TAG = "AdLogger"

    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
