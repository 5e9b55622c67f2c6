/*
 * Robolectric tests that call the Unity bridge objects for login, dialogs and YSDK the way Unity
 * would, then check what reaches their listeners and the game screen. Most tests first bring up
 * the game screen through AppHost. The bridge finds its host through UnityActivityUtils, which
 * tracks the current activity and reports null once the game screen is destroyed. Callbacks are
 * appended to calls in the order they arrive. Each step that posts work is followed by
 * AppHost.idle, so the main looper runs it before the next step.
 */
package com.obvadex.unity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.dn.events.unity.UnityInitComplete
import com.obvadex.common.ysdk.YSDKListener
import com.obvadex.unity.host.AppHost
import com.obvadex.unity.interfaces.impl.UnityDialogImpl
import com.obvadex.unity.interfaces.impl.UnityLoginImpl
import com.obvadex.unity.interfaces.impl.UnityYSDKImpl
import com.obvadex.unity.listener.UnityLoginListener
import com.obvadex.unity.listener.UnityPersonGuideListener
import com.obvadex.unity.utils.UnityActivityUtils
import com.tencent.ysdk.api.YSDKApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 游戏页与 Unity 调用的桥接类：游戏页、登录接口、弹框、YSDK */
@RunWith(RobolectricTestRunner::class)
class UnityBridgeTest {

    private val app get() = AppHost.app
    /**
     * JUnit builds a new instance for each test, so every test starts with this list empty.
     */
    private val calls = mutableListOf<String>()

    /**
     * Only personGuideDialogAnswers registers this instance on the default EventBus, so "init"
     * shows up only there, once for each UnityInitComplete posted.
     */
    @Subscribe
    fun onInit(event: UnityInitComplete) {
        calls += "init"
    }

    @Test
    fun gameScreenHostsPlayerAndIsCurrent() {
        val game = AppHost.startGame()
        // Opening the game screen makes it the activity UnityActivityUtils reports; the dialog
        // calls further down do nothing once this is null.
        assertSame(game, UnityActivityUtils.instance.getActivity())
        assertEquals(listOf("游戏画面"), AppHost.texts(game.findViewById(R.id.fl_unity)))
        assertNotNull(game.findViewById(R.id.fl_ad_banner))
        assertNotNull(game.findViewById(R.id.fl_splash))
    }

    @Test
    fun unityDeviceIdLoginGivesUserJson() {
        AppHost.startGame()
        val login = UnityLoginImpl()
        login.loginByDeviceId(object : UnityLoginListener {
            override fun onSuccess(userInfoJsonString: String) { calls += userInfoJsonString }
            override fun onFailed(msg: String) { calls += "failed $msg" }
        })
        // The login answers later, so the test polls for up to about ten seconds instead of
        // asserting at once.
        assertTrue(AppHost.waitFor { calls.isNotEmpty() })
        val user = JSONObject(calls[0])
        // The getters must give the same userId and token that the JSON handed to Unity carries.
        assertEquals(user.getString("userId"), login.getUserId())
        assertEquals(user.getString("token"), login.getUserToken())
        assertTrue(login.isLogin())
    }

    @Test
    fun personGuideDialogAnswers() {
        // Opened directly, skipping the splash, so consent has not been given yet and the first
        // two checks both show the dialog.
        val game = AppHost.open(Intent(app, UnityGameActivity::class.java))
        // Registered before the checks so UnityInitComplete is caught, and unregistered before the
        // asserts because the default bus is shared by the whole process.
        EventBus.getDefault().register(this)
        val listener = object : UnityPersonGuideListener {
            override fun onAgree() { calls += "agree" }
            override fun onDisagree() { calls += "disagree" }
        }
        val dialogs = UnityDialogImpl()
        dialogs.checkPersonGuideDialog(listener)
        // Runs the posted fragment transaction, so the dialog exists before answerConsent looks it
        // up.
        AppHost.idle()
        AppHost.answerConsent(game, false)
        dialogs.checkPersonGuideDialog(listener)
        AppHost.idle()
        AppHost.answerConsent(game, true)
        // 已同意：不再弹框，直接回调
        dialogs.checkPersonGuideDialog(listener)
        AppHost.idle()
        EventBus.getDefault().unregister(this)
        assertNull(AppHost.consentDialog(game))
        // Trace: refusing gives "disagree"; agreeing gives "init" and then "agree", so
        // UnityInitComplete is posted before onAgree; the third check, with consent stored,
        // repeats "init", "agree".
        assertEquals(listOf("disagree", "init", "agree", "init", "agree"), calls)
    }

    @Test
    fun ageTipsCloseAndNoGameActivity() {
        // Built through a Robolectric controller rather than AppHost, so the test can drive pause,
        // stop and destroy itself later.
        val game = Robolectric.buildActivity(UnityGameActivity::class.java).setup()
        UnityDialogImpl().showAgeAppropriateTips()
        AppHost.idle()
        val tips = (game.get().supportFragmentManager.findFragmentByTag("AgeAppropriateTipsDialog") as DialogFragment).requireDialog()
        assertTrue(AppHost.texts(tips.window!!.decorView).contains(app.getString(R.string.unity_age_appropriate_tips_content)))
        tips.findViewById<View>(R.id.iv_close).performClick()
        AppHost.idle()
        assertFalse(tips.isShowing)

        // 游戏页关闭后：弹框无处显示，什么也不做
        game.pause().stop().destroy()
        // Destroying the game screen clears the activity that UnityActivityUtils reports.
        assertNull(UnityActivityUtils.instance.getActivity())
        UnityDialogImpl().run {
            showAgeAppropriateTips()
            showPersonGuideDialog(null)
        }
        // Unlike the two calls above, this one throws NullPointerException when given a null
        // listener while no game screen is open.
        assertThrows(NullPointerException::class.java) { UnityDialogImpl().checkPersonGuideDialog(null) }
    }

    @Test
    fun ysdkCallsReachListener() {
        AppHost.startGame()
        val ysdk = UnityYSDKImpl()
        ysdk.setYSDKListener(object : YSDKListener {
            override fun finishGame() { calls += "finish" }
            override fun login() { calls += "login" }
            override fun logout() { calls += "logout" }
        })
        ysdk.initAndSetupYSDK(false)
        ysdk.onYSDKGuestLogin()
        AppHost.idle()
        ysdk.onYSDKActivityResult(YSDKApi.REQUEST_CODE_LOGIN, Activity.RESULT_OK, null)
        AppHost.idle()
        ysdk.onYSDKActivityResult(YSDKApi.REQUEST_CODE_LOGIN, Activity.RESULT_CANCELED, null)
        AppHost.idle()
        YSDKApi.logout()
        AppHost.idle()
        // Trace of the expected list: the guest login and a login result of RESULT_OK each call
        // login(), RESULT_CANCELED calls finishGame(), and YSDKApi.logout() reaches logout().
        assertEquals(listOf("login", "login", "finish", "logout"), calls)
    }
}
