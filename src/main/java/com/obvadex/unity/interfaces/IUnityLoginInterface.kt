/*
 * Login operations the Unity side calls: WeChat and device-id login and token refresh with a
 * callback, plus direct reads of user id, token and login state.
 */
package com.obvadex.unity.interfaces

import com.obvadex.unity.listener.UnityLoginListener

/**
 * <p>
 * 登陆相关
 */
interface IUnityLoginInterface {

    /** 微信登录 */
    fun loginByWeChat(listener: UnityLoginListener?)

    /** 设备 id 登录 */
    fun loginByDeviceId(listener: UnityLoginListener?)

    fun getUserId(): String

    fun getUserToken(): String

    fun isLogin(): Boolean

    /** 刷新 token */
    fun refreshToken(listener: UnityLoginListener?)
}
