/*
 * Callback pair receiving either the logged-in user's info or a failure message.
 */
package com.obvadex.common.login

import com.obvadex.common.usercenter.entity.UserInfo

/**
 * 登录结果监听（主线程回调）
 */
interface LoginListener {
    fun onSuccess(userInfo: UserInfo)
    fun onFailed(msg: String)
}
