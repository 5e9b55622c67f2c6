/*
 * Serves login requests from Unity by delegating to the login provider and reading session state
 * from UserManager. Each login or refresh call wraps the caller's listener in an adapter that
 * receives this instance, so the adapter can reach ysdkProvider after a success.
 */
package com.obvadex.unity.interfaces.impl

import com.obvadex.common.provider.ILoginProvider
import com.obvadex.common.provider.IYSDKProvider
import com.obvadex.unity.interfaces.IUnityLoginInterface
import com.obvadex.unity.listener.UnityLoginListener
import com.alibaba.android.arouter.launcher.ARouter
import platform.common.core.user.UserManager

/**
 * <p>
 * 登陆相关
 */
class UnityLoginImpl : IUnityLoginInterface {

    override fun loginByWeChat(listener: UnityLoginListener?) {
        loginProvider.loginByWeChat(UnityWeChatLoginListener(listener, this))
    }

    override fun loginByDeviceId(listener: UnityLoginListener?) {
        loginProvider.loginByDeviceId(UnityDeviceIdLoginListener(listener, this))
    }

    override fun getUserId(): String {
        return UserManager.getUserId()
    }

    override fun getUserToken(): String {
        return UserManager.getUserToken()
    }

    override fun isLogin(): Boolean {
        return UserManager.isLogin()
    }

    override fun refreshToken(listener: UnityLoginListener?) {
        loginProvider.refreshToken(UnityRefreshTokenLoginListener(listener, this))
    }

    /**
     * Both providers are looked up through ARouter on first use. ysdkProvider is internal so that
     * the listener adapters can call it.
     */
    private val loginProvider: ILoginProvider by lazy {
        ARouter.getInstance().navigation(ILoginProvider::class.java)
    }

    internal val ysdkProvider: IYSDKProvider by lazy {
        ARouter.getInstance().navigation(IYSDKProvider::class.java)
    }
}
