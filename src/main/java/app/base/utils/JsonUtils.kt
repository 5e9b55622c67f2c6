package app.base.utils

import lib.app.data.json.GsonUtils

/**
 * JSON 工具
 */
object JsonUtils {

    /** 对象转 JSON 字符串 */
    fun toJson(any: Any?): String = GsonUtils.gson.toJson(any)
}
