package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler

/**
 * 替身：eCPM 上报服务端（POST /ad/ecpm/report）。记下每条激励奖励的 eCPM 上报并应答记录号；
 * 没有用户或 eCPM 不为正的上报拒收（400）。
 */
object EcpmReportServer : HttpHandler {
    private val gson = Gson()
    /** 收到的上报 */
    val reports = ArrayList<JsonObject>()

    override fun handle(exchange: HttpExchange) {
        try {
            val json = runCatching { gson.fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java) }.getOrNull()
            val userId = json?.get("userId")?.asString.orEmpty()
            val ecpm = json?.get("ecpm")?.asDouble ?: 0.0
            val (code, answer) = if (exchange.requestMethod != "POST" || userId.isBlank() || ecpm <= 0) {
                400 to JsonObject().apply { addProperty("error", "上报被拒收") }
            } else synchronized(reports) {
                reports += json!!
                200 to JsonObject().apply {
                    addProperty("reportId", reports.size)
                    addProperty("userId", userId)
                    addProperty("ecpm", ecpm)
                    addProperty("count", reports.count { it["userId"].asString == userId })
                }
            }
            val bytes = answer.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }
}
