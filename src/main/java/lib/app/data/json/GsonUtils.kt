/*
 * Exposes the same shared Gson instance as the platform-level GsonUtils.
 */
package lib.app.data.json

import com.google.gson.Gson

/** Gson 工具 */
object GsonUtils {

    val gson: Gson = platform.common.core.json.GsonUtils.gson
}
