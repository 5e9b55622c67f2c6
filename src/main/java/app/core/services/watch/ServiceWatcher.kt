/*
 * Counts null providers across MainServices and ExtraServices. For example, one null out of three
 * sets missing to 1 and logs a warning.
 */
package app.core.services.watch

import android.util.Log
import app.core.services.extra.ExtraServices
import app.core.services.main.MainServices

/**
 * 服务看护：检查主服务和附加服务都已取得，缺失的记入日志
 */
object ServiceWatcher {

    /** 缺失的服务个数 */
    var missing: Int = 0
        private set

    fun start() {
        missing = (MainServices.services + ExtraServices.services).count { it == null }
        if (missing > 0) Log.w("ServiceWatcher", "缺少 $missing 个服务")
    }
}
