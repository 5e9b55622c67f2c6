package com.obvadex.common.usercenter.entity

/**
 * 用户信息（登录服务端返回）
 */
data class UserInfo(
    /** 用户 id */
    val userId: String = "",
    /** 登录 token */
    val token: String = "",
    /** 注册时间 */
    val createTime: String = ""
)
