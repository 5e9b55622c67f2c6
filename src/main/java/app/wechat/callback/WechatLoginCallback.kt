/*
 * Reports a WeChat login result: the type and code on success, or a message on failure.
 */
package app.wechat.callback

import com.obvadex.login.wechat.state.WXLoginType

/**
 * 微信登录回调
 */
interface WechatLoginCallback {
    fun onSuccess(loginType: WXLoginType, code: String)
    fun onFailed(message: String)
}
