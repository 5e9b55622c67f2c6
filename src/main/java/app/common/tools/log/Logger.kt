/*
 * A lazily created singleton whose log method writes debug lines tagged Logger.
 */
package app.common.tools.log

import android.util.Log

/** 日志 */
class Logger private constructor() {

    fun log(msg: String) {
        Log.d("Logger", msg)
    }

    companion object {
        val instance: Logger by lazy { Logger() }
    }
}
