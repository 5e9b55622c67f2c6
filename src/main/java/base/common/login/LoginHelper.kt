/*
 * Logs in against the server with a device ID, a WeChat code or the stored token. All three go
 * through post, which rewrites the URL host with buildRequestUrl and sends the params as a JSON
 * body. It then parses the reply into UserInfo, saves it in UserManager, and only after that calls
 * the listener. Callbacks arrive on the main thread through HttpClient.
 */
package base.common.login

import android.provider.Settings
import app.common.utils.buildRequestUrl
import app.core.ApplicationHolder
import app.network.HttpClient
import app.network.callback.HttpCallback
import app.wechat.WechatLoginManager
import app.wechat.callback.WechatLoginCallback
import com.obvadex.common.login.LoginListener
import com.obvadex.common.usercenter.entity.UserInfo
import com.obvadex.login.wechat.state.WXLoginType
import com.obvadex.network.exception.ApiException
import platform.common.core.json.GsonUtils
import platform.common.core.user.UserManager

/**
 * 登录：向登录服务端登录，保存得到的用户，结果在主线程交给监听
 */
object LoginHelper {

    /** 用本机的设备 id（ANDROID_ID）登录 */
    fun loginByDeviceId(listener: LoginListener) {
        // ANDROID_ID is read through the application's content resolver, so ApplicationHolder must
        // already hold the Application.
        val deviceId = Settings.Secure.getString(
            ApplicationHolder.getApplication().contentResolver, Settings.Secure.ANDROID_ID
        )
        post("https://config.example/user/loginByDeviceId", mapOf("deviceId" to deviceId), listener)
    }

    /** 微信授权后，用微信返回的 code 登录 */
    fun loginByWeChat(listener: LoginListener) {
        // The server call starts only after WeChat authorization succeeds. A WeChat failure goes
        // straight to listener.onFailed with its message.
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
        HttpClient.post(url.buildRequestUrl()).setJsonBody(GsonUtils.gson.toJson(params)).execute(object : HttpCallback<String>() {
            override fun onError(e: ApiException?) {
                // Falls back to the exception's toString when it has no message. A null exception
                // yields the string "null".
                listener.onFailed(e?.message ?: e.toString())
            }

            override fun onSuccess(t: String?) {
                val userInfo = GsonUtils.gson.fromJson(t, UserInfo::class.java)
                UserManager.saveUserInfo(userInfo)
                listener.onSuccess(userInfo)
            }
        })
    }
}
