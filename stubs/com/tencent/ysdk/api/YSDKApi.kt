// 替身：腾讯 YSDK（登录与防沉迷 SDK）。真 SDK 不在这里；只有工程调用的部分：
// 初始化、游客登录、登出、YSDK 页面的返回结果。登录结果在主线程回调 UserListener。
package com.tencent.ysdk.api

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.util.UUID

/** 登录结果 */
class UserLoginRet(val flag: Int, val msg: String, val openId: String) {
    companion object {
        const val SUCC = 0
        const val NOT_INIT = 1001
        const val CANCEL = 1002
    }
}

/** 用户监听 */
interface UserListener {
    fun onLoginNotify(ret: UserLoginRet)
    fun onLogoutNotify()
}

object YSDKApi {

    /** YSDK 自己页面（登录授权）的请求码 */
    const val REQUEST_CODE_LOGIN = 10100

    private val main = Handler(Looper.getMainLooper())
    private var initialized = false
    private var listener: UserListener? = null

    /** 已登录的游客 openId，未登录为 null */
    var openId: String? = null
        private set

    fun init(debug: Boolean) {
        initialized = true
    }

    fun setUserListener(listener: UserListener) {
        this.listener = listener
    }

    /** 游客登录：未初始化则失败；已有的游客沿用其 openId */
    fun guestLogin() {
        if (!initialized) return notifyLogin(UserLoginRet(UserLoginRet.NOT_INIT, "YSDK 未初始化", ""))
        val id = openId ?: "guest_${UUID.randomUUID()}"
        openId = id
        notifyLogin(UserLoginRet(UserLoginRet.SUCC, "", id))
    }

    /** 登出（如用户在 YSDK 界面中退出） */
    fun logout() {
        openId = null
        main.post { listener?.onLogoutNotify() }
    }

    /** YSDK 登录页返回：确定则完成游客登录，取消则登录失败；别的请求不处理 */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE_LOGIN) return
        if (resultCode == Activity.RESULT_OK) guestLogin()
        else notifyLogin(UserLoginRet(UserLoginRet.CANCEL, "用户取消登录", ""))
    }

    private fun notifyLogin(ret: UserLoginRet) {
        main.post { listener?.onLoginNotify(ret) }
    }
}
