/*
 * Checks startup under Robolectric from application creation to the game page: configuration set
 * by the application, the privacy consent dialog, the storage permission request and rationale,
 * sign-in before the game opens, and hot start reusing a stopped game. AppHost launches activities
 * and answers dialogs; gameStarted drains started intents until the game activity appears.
 */
package com.obvadex.unity

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.core.common.privacy.PrivacyAgreement
import app.core.services.watch.ServiceWatcher
import com.obvadex.common.usercenter.entity.LoginStrategy
import com.obvadex.unity.ad.HotSplashApplicationObserver
import com.obvadex.unity.app.UnityApplication
import com.obvadex.unity.host.AppHost
import com.obvadex.unity.interfaces.impl.UnityLoginImpl
import com.obvadex.unity.ui.SplashActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.common.channel.sdk.SdkInitializer
import platform.common.core.config.ConfigManager
import platform.common.core.user.UserManager
import standin.LocalServers

/** 启动：应用启动、隐私政策、存储权限、登录进游戏、前后台观察（热启动） */
@RunWith(RobolectricTestRunner::class)
class StartupTest {

    private val app get() = AppHost.app

    /**
     * Overwrites the secure ANDROID_ID setting in the test environment.
     */
    private fun deviceId(id: String) = Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, id)

    /** 游戏页是否被打开（跳过权限申请等别的页面） */
    private fun gameStarted() = AppHost.waitFor {
        // Pulls started intents one by one until the queue is empty or the game activity's is
        // found; waitFor repeats this until it holds.
        generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == UnityGameActivity::class.java.name }
    }

    @Test
    fun startsMainProcessThenSplash() {
        // Before any activity, application startup must have stored the channel_name resource as
        // the channel in ConfigManager and SdkInitializer and chosen NotAllLogin.
        assertTrue(app is UnityApplication)
        val channel = app.getString(R.string.channel_name)
        assertEquals(channel, ConfigManager.getConfig().channel)
        assertEquals(channel, SdkInitializer.channel)
        assertEquals(LoginStrategy.NotAllLogin, UserManager.loginStrategy)
        assertTrue(AppHost.launch() is SplashActivity)
    }

    @Test
    fun consentIgnoresBackAgreeIsStoredAndSkippedLater() {
        val splash = AppHost.launch()
        val dialog = AppHost.consentDialog(splash)!!.requireDialog()
        // Both back key events and onBackPressed must leave the dialog showing and the splash
        // open.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        splash.onBackPressed()
        assertTrue(dialog.isShowing)
        assertFalse(splash.isFinishing)

        AppHost.answerConsent(splash, true)
        assertTrue(PrivacyAgreement.isAgreed())
        // 同意后继续：申请存储权限
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(splash).lastRequestedPermission.requestedPermissions[0])
        // A second launch after agreeing shows no consent dialog.
        assertNull(AppHost.consentDialog(AppHost.launch()))
    }

    @Test
    fun consentDisagreeClosesSplash() {
        val splash = AppHost.launch()
        // Disagreeing closes the splash and never asks for storage permission.
        AppHost.answerConsent(splash, false)
        assertTrue(splash.isFinishing)
        assertFalse(PrivacyAgreement.isAgreed())
        assertNull(shadowOf(splash).lastRequestedPermission)
    }

    @Test
    fun permissionRationaleThenDeniedStillEntersGame() {
        PrivacyAgreement.markAgreed()
        // Forcing the rationale makes the splash show its explanation dialog before requesting.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
        val splash = AppHost.launch() as SplashActivity
        AppHost.idle()
        val rationale = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog() as AlertDialog
        assertTrue(AppHost.texts(rationale.window!!.decorView).contains(app.getString(R.string.unity_request_permission)))
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.idle()

        val request = shadowOf(splash).lastRequestedPermission
        // Even a denied permission leads on to the game page.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(gameStarted())
    }

    @Test
    fun signInStoresUserThenGameOpensTwoSecondsAfterYsdkLogin() {
        PrivacyAgreement.markAgreed()
        AppHost.grantStorage()
        val splash = AppHost.launch()
        // Sign-in must store a user, and ServiceWatcher must report none missing.
        assertTrue(AppHost.waitFor { UserManager.isLogin() })
        assertEquals(0, ServiceWatcher.missing)
        // The game opens about two seconds after sign-in: nothing at 1800 ms, the game activity by
        // 2100 ms.
        AppHost.idle(1800)
        assertNull(shadowOf(app).nextStartedActivity)
        AppHost.idle(300)
        assertEquals(UnityGameActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // The id UnityLoginImpl reports to the game is the stored user's id.
        assertEquals(UserManager.getUserInfo()!!.userId, UnityLoginImpl().getUserId())
    }

    @Test
    fun refusedSignInStillEntersGame() {
        deviceId("")
        PrivacyAgreement.markAgreed()
        AppHost.grantStorage()
        AppHost.launch()
        assertTrue(gameStarted())
        // Sign-in fails here, yet the game still opens without a stored user.
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun hotStartReusesRunningGame() {
        // 新进程：观察者从零计数（同一 JVM 里先前测试的页面未停下）
        HotSplashApplicationObserver::class.java.run {
            // Both fields are static, so setting them on null resets the observer for the whole
            // JVM.
            getDeclaredField("mActivitySize").apply { isAccessible = true }.setInt(null, 0)
            getDeclaredField("mStopTime").apply { isAccessible = true }.setLong(null, 0)
        }
        PrivacyAgreement.markAgreed()
        AppHost.grantStorage()
        LocalServers.start()
        // Splash and game, the latter from the intent the splash started, are built by hand; the
        // splash is destroyed and the game stopped, putting the app in the background.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val game = Robolectric.buildActivity(UnityGameActivity::class.java, AppHost.nextStarted()).setup()
        splash.pause().stop().destroy()
        game.pause().stop()

        // Relaunching must finish the new splash without starting another activity, leaving the
        // stopped game alive.
        val again = AppHost.launch()
        assertTrue(AppHost.waitFor { again.isFinishing })
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(game.get().isFinishing)
    }
}
