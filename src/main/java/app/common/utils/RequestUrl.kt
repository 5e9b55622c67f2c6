/*
 * Swaps a URL's leading scheme and authority for the server host and keeps the path and query. A
 * string without a scheme is returned unchanged.
 */
package app.common.utils

import app.core.ApplicationHolder
import com.obvadex.unity.R

/**
 * 把地址的 scheme://host 换成服务端地址：系统属性 server_host，未设置时用随包的 R.string.server_host
 */
fun String.buildRequestUrl(): String {
    val host = System.getProperty("server_host")
        ?: ApplicationHolder.getApplication().getString(R.string.server_host)
    return replaceFirst(Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*"), host.trimEnd('/'))
}
