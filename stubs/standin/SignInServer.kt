// 替身：厂商的登录服务端（设备 id 登录、微信 code 登录、刷新 token）。真服务端不在这里。
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.util.UUID

/**
 * 登录服务端替身（/user/...）：用户存在内存里。成功回用户 JSON，失败回错误码和一句说明。
 */
object SignInServer : HttpHandler {

    private class User(val userId: String, var token: String, val createTime: String)

    private val gson = Gson()
    /** 登录凭据（设备 id / 微信 code）对应的用户 */
    private val users = HashMap<String, User>()
    private val byToken = HashMap<String, User>()

    override fun handle(exchange: HttpExchange) = synchronized(this) {
        val body = gson.fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java)
        val arg = { name: String -> body?.get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty() }
        val (status, text) = when (exchange.requestURI.path) {
            "/user/loginByDeviceId" -> login("device:", arg("deviceId"))
            "/user/loginByWeChat" -> login("wechat:", arg("code"))
            "/user/refreshToken" -> byToken.remove(arg("token"))?.let { answer(renew(it)) } ?: (401 to "token 无效")
            else -> 404 to "无此接口"
        }
        val bytes = text.toByteArray()
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** 按凭据找到或新建用户，发新 token */
    private fun login(kind: String, key: String): Pair<Int, String> {
        if (key.isBlank()) return 400 to "登录凭据为空"
        val user = users.getOrPut(kind + key) {
            User((10000 + users.size).toString(), "", System.currentTimeMillis().toString())
        }
        byToken.remove(user.token)
        return answer(renew(user))
    }

    private fun renew(user: User): User {
        user.token = UUID.randomUUID().toString()
        byToken[user.token] = user
        return user
    }

    private fun answer(user: User) = 200 to gson.toJson(
        mapOf("userId" to user.userId, "token" to user.token, "createTime" to user.createTime)
    )
}
