/*
 * ARouter provider interface for WeChat, device-id and token-refresh login, each reporting through
 * a LoginListener.
 */
package com.obvadex.common.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.obvadex.common.login.LoginListener

/**
 * 登录服务
 */
interface ILoginProvider : IProvider {
    fun loginByWeChat(loginListener: LoginListener)
    fun loginByDeviceId(loginListener: LoginListener)
    fun refreshToken(loginListener: LoginListener)
}
