package base.common.login

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.common.utils.buildRequestUrl
import app.core.ApplicationHolder
import app.wechat.WechatLoginManager
import app.wechat.callback.WechatLoginCallback
import com.obvadex.common.login.LoginListener
import com.obvadex.common.usercenter.entity.UserInfo
import com.obvadex.login.wechat.state.WXLoginType
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import platform.common.core.json.GsonUtils
import platform.common.core.user.UserManager
import java.io.IOException

/**
 * 登录：向登录服务端登录，保存得到的用户，结果在主线程交给监听
 */
object LoginHelper {

    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 用本机的设备 id（ANDROID_ID）登录 */
    fun loginByDeviceId(listener: LoginListener) {
        val deviceId = Settings.Secure.getString(
            ApplicationHolder.getApplication().contentResolver, Settings.Secure.ANDROID_ID
        )
        post("https://config.example/user/loginByDeviceId", mapOf("deviceId" to deviceId), listener)
    }

    /** 微信授权后，用微信返回的 code 登录 */
    fun loginByWeChat(listener: LoginListener) {
        WechatLoginManager.login(WXLoginType.TYPE_LOGIN, object : WechatLoginCallback {
            override fun onSuccess(loginType: WXLoginType, code: String) {
                post("https://config.example/user/loginByWeChat", mapOf("code" to code), listener)
            }

            override fun onFailed(message: String) {
                listener.onFailed(message)
            }
        })
    }

    /** 刷新已登录用户的 token */
    fun refreshToken(listener: LoginListener) {
        post("https://config.example/user/refreshToken", mapOf("token" to UserManager.getUserToken()), listener)
    }

    private fun post(url: String, params: Map<String, String?>, listener: LoginListener) {
        val body = GsonUtils.gson.toJson(params).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(url.buildRequestUrl()).post(body).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onFailed(e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                val ok = response.isSuccessful
                val text = response.use { it.body?.string().orEmpty() }
                mainHandler.post {
                    if (!ok) return@post listener.onFailed(text)
                    val userInfo = GsonUtils.gson.fromJson(text, UserInfo::class.java)
                    UserManager.saveUserInfo(userInfo)
                    listener.onSuccess(userInfo)
                }
            }
        })
    }
}
