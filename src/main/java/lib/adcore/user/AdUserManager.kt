/*
 * Keeps the user id and creation time given by setUserInfo; getUserId returns an empty string
 * until it is called.
 */
package lib.adcore.user

/**
 * 广告请求使用的用户信息
 */
object AdUserManager {
    private var userId: String = ""
    private var createTime: String = ""

    fun setUserInfo(userId: String, createTime: String) {
        this.userId = userId
        this.createTime = createTime
    }

    fun getUserId(): String = userId
}
