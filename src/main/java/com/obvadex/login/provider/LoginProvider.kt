/*
 * Exposes login as a routed ILoginProvider service. Each call passes the caller's listener
 * straight to LoginHelper, so results arrive only through that listener. init does nothing, so no
 * setup call is needed before using it.
 */
package com.obvadex.login.provider

import android.content.Context
import base.common.login.LoginHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvadex.common.login.LoginListener
import com.obvadex.common.provider.ILoginProvider

/**
 * 登录服务
 */
@Route(path = "/login/loginProvider")
class LoginProvider : ILoginProvider {

    override fun init(context: Context?) {}

    // 根据微信登录
    override fun loginByWeChat(loginListener: LoginListener) {
        LoginHelper.loginByWeChat(loginListener)
    }

    // 根据设备id登录
    override fun loginByDeviceId(loginListener: LoginListener) {
        LoginHelper.loginByDeviceId(loginListener)
    }

    // 刷新token
    override fun refreshToken(loginListener: LoginListener) {
        LoginHelper.refreshToken(loginListener)
    }


}
