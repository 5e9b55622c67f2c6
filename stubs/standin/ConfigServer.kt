package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.util.concurrent.ConcurrentHashMap

/**
 * 替身：配置服务端（规则计算 GET /rule/v1/calculate/<key>）。真正的服务端不在这里；
 * 本替身按它持有的规则（rules：key -> 规则 JSON）作答，未知的 key 回 404。
 */
object ConfigServer : HttpHandler {

    /** 持有的规则 */
    val rules = ConcurrentHashMap<String, String>()

    override fun handle(exchange: HttpExchange) {
        val key = exchange.requestURI.path.substringAfter("/rule/v1/calculate/")
        val rule = rules[key]
        val bytes = (rule ?: "{\"msg\":\"规则不存在: $key\"}").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (rule != null) 200 else 404, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
