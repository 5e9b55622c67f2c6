/*
 * Keeps one boolean flag in the private "privacy" SharedPreferences file. isAgreed reads it with
 * false as the default, and markAgreed writes true asynchronously through apply.
 */
package app.core.common.privacy

import android.content.Context
import app.core.ApplicationHolder

/**
 * 隐私政策同意记录，存于 SharedPreferences，下次启动仍可读到
 */
object PrivacyAgreement {

    private const val KEY_AGREED = "privacy_agreed"

    private fun prefs() =
        ApplicationHolder.getApplication().getSharedPreferences("privacy", Context.MODE_PRIVATE)

    /** 是否已同意 */
    fun isAgreed(): Boolean = prefs().getBoolean(KEY_AGREED, false)

    /** 记下已同意 */
    fun markAgreed() {
        prefs().edit().putBoolean(KEY_AGREED, true).apply()
    }
}
