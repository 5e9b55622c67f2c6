/*
 * Reads the user ID and creation time from UserManager. When there is no user info, the creation
 * time is empty.
 */
package app.common.utils

import platform.common.core.user.UserManager

/**
 * 已登录用户的信息（未登录为空串）
 */
object UserInfoUtils {

    fun getUserId(): String = UserManager.getUserId()

    /** 用户注册时间 */
    fun getUserCreateTime(): String = UserManager.getUserInfo()?.createTime ?: ""
}
