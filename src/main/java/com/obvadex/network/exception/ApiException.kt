/*
 * Exception carrying a numeric code with its message; toString prints both but not the cause.
 */
package com.obvadex.network.exception

/** 请求异常：HTTP 状态码（网络错误为 -1）与信息 */
class ApiException(val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause) {

    override fun toString(): String = "ApiException(code=$code, message=$message)"
}
