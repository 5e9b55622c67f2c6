/*
 * Keeps the login strategy in memory and the signed-in user as JSON in private preferences; every
 * getter reads and parses the stored JSON again, so a saved user is seen at once by later calls.
 */
package platform.common.core.user

import android.content.Context
import app.core.ApplicationHolder
import app.core.common.privacy.PrivacyAgreement
import com.obvadex.common.usercenter.entity.LoginStrategy
import com.obvadex.common.usercenter.entity.UserInfo
import platform.common.core.json.GsonUtils

/**
 * 用户管理：登录策略与已登录的用户（存于 SharedPreferences）
 */
object UserManager {

    private const val KEY_USER = "user_info"

    /** 登录策略 */
    var loginStrategy: LoginStrategy? = null
        private set

    private fun prefs() =
        ApplicationHolder.getApplication().getSharedPreferences("user_center", Context.MODE_PRIVATE)

    fun setLoginStrategy(strategy: LoginStrategy) {
        loginStrategy = strategy
    }

    /** 保存登录得到的用户 */
    fun saveUserInfo(userInfo: UserInfo) {
        prefs().edit().putString(KEY_USER, GsonUtils.gson.toJson(userInfo)).apply()
    }

    /** 已登录的用户，未登录为 null */
    fun getUserInfo(): UserInfo? =
        prefs().getString(KEY_USER, null)?.let { GsonUtils.gson.fromJson(it, UserInfo::class.java) }

    /**
     * An empty string stands for no user, both here and in getUserToken.
     */
    fun getUserId(): String = getUserInfo()?.userId ?: ""

    fun getUserToken(): String = getUserInfo()?.token ?: ""

    /**
     * Signed in means a stored user with a non-empty token.
     */
    fun isLogin(): Boolean = getUserToken().isNotEmpty()

    /** 是否已同意隐私政策 */
    fun isPersonGuideAgreed(): Boolean = PrivacyAgreement.isAgreed()
}
