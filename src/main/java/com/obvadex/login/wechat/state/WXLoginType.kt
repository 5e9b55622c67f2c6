package com.obvadex.login.wechat.state

/**
 * 微信授权的用途
 */
enum class WXLoginType {
    /** 登录 */
    TYPE_LOGIN
}
