/*
 * Login result for Unity: user info as a JSON string, or a failure message.
 */
package com.obvadex.unity.listener

/**
 * 登录回调
 */
interface UnityLoginListener {
    /** 登录成功，用户信息为 JSON */
    fun onSuccess(userInfoJsonString: String)
    fun onFailed(msg: String)
}
