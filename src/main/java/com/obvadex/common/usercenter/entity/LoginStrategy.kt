package com.obvadex.common.usercenter.entity

/**
 * 登录策略
 */
enum class LoginStrategy {
    /** 不强制登录：登录失败也可进入游戏 */
    NotAllLogin
}
