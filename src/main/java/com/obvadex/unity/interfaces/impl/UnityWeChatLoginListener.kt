/*
 * Turns the WeChat login result into Unity callbacks. On success it sends UserInfo as Gson JSON,
 * and then either records a YSDK guest login when anti-addiction is on or calls
 * YSdkListenerApi.login(). A failure only forwards the message.
 */
package com.obvadex.unity.interfaces.impl

import com.obvadex.common.login.LoginListener
import com.obvadex.common.usercenter.entity.UserInfo
import com.obvadex.unity.listener.UnityLoginListener
import com.obvadex.ysdk.YSdkListenerApi
import platform.common.core.config.ConfigManager
import platform.common.core.json.GsonUtils

/**
 * <p>
 * 微信登录监听
 */
class UnityWeChatLoginListener constructor(
    private val listener: UnityLoginListener?,
    private val rootImpl: UnityLoginImpl
) : LoginListener {

    override fun onSuccess(userInfo: UserInfo) {
        val toJson = GsonUtils.gson.toJson(userInfo)
        listener?.onSuccess(toJson)
        if (ConfigManager.getConfig().openAntiAddiction) {
            rootImpl.ysdkProvider.onYSDKGuestLogin()
        } else {
            YSdkListenerApi.login()
        }
    }

    override fun onFailed(msg: String) {
        listener?.onFailed(msg)
    }
}
