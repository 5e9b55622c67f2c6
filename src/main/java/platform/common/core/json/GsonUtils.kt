/*
 * One Gson with default settings, shared for JSON conversion across the app.
 */
package platform.common.core.json

import com.google.gson.Gson

/**
 * Gson 工具
 */
object GsonUtils {
    val gson: Gson = Gson()
}
