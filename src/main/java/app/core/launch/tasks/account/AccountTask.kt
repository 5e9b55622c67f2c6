/*
 * Copies the current user's ID and creation time into AdUserManager, passing empty strings when no
 * user info exists.
 */
package app.core.launch.tasks.account

import lib.adcore.user.AdUserManager
import platform.common.core.user.UserManager

/**
 * 账号任务：登录流程结束后，把当前用户交给广告用户管理（未登录为空）
 */
object AccountTask {

    fun start() {
        val userInfo = UserManager.getUserInfo()
        AdUserManager.setUserInfo(userInfo?.userId ?: "", userInfo?.createTime ?: "")
    }
}
