/*
 * Drives WeChat login and token refresh through UnityLoginImpl under Robolectric. Installing a
 * package with the signature the SDK expects makes WeChat count as present, and WXEntryActivity is
 * handed each response directly; Result implements both login callback interfaces and records the
 * last outcome as text.
 */
package com.obvadex.login

import android.content.pm.PackageInfo
import android.content.pm.Signature
import app.wechat.WechatLoginManager
import app.wechat.callback.WechatLoginCallback
import com.obvadex.common.usercenter.entity.UserInfo
import com.obvadex.login.wechat.state.WXLoginType
import com.obvadex.login.wechat.wxapi.WXEntryActivity
import com.obvadex.unity.host.AppHost
import com.obvadex.unity.interfaces.impl.UnityLoginImpl
import com.obvadex.unity.listener.UnityLoginListener
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import platform.common.core.user.UserManager
import standin.LocalServers

/** 微信登录（微信的应用不在这里：测试替它回答）与刷新 token */
@RunWith(RobolectricTestRunner::class)
class WeChatAndTokenTest {

    /** 记下登录结果 */
    class Result : UnityLoginListener, WechatLoginCallback {
        var text: String? = null
        override fun onSuccess(userInfoJsonString: String) { text = "ok $userInfoJsonString" }
        override fun onFailed(msg: String) { text = "failed $msg" }
        override fun onSuccess(loginType: WXLoginType, code: String) { text = "ok $loginType $code" }
        /**
         * Blocks on AppHost.waitFor until some callback has written text.
         */
        fun await(): String? { AppHost.waitFor { text != null }; return text }
    }

    /** 微信答复登录请求：WXEntryActivity 被打开并收到答复 */
    private fun weChatAnswers(resp: BaseResp): WXEntryActivity =
        Robolectric.buildActivity(WXEntryActivity::class.java).setup().get().also { it.onResp(resp) }

    @Test
    fun weChatCodeSignsTheUserIn() {
        AppHost.startGame()
        // 装上“微信”：包名与 SDK 核对的签名
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(AppHost.app.packageManager).installPackage(
            PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(signature)) })
        val result = Result()
        UnityLoginImpl().loginByWeChat(result)
        // Login hands off to the WeChat package, seen as the next started activity.
        assertEquals("com.tencent.mm", AppHost.nextStarted()!!.component!!.packageName)

        val entry = weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1" })
        // The entry activity finishes as soon as it handles the reply.
        assertTrue(entry.isFinishing)
        val json = result.await()!!
        // The JSON passed to the game must carry the token that was stored, tying the callback to
        // UserManager.
        assertTrue(json, json.startsWith("ok ") && json.contains(UserManager.getUserToken()))
        assertTrue(UserManager.isLogin())
    }

    @Test
    fun withoutWeChatLoginFailsWithToast() {
        // No WeChat package is installed here, so the failure is already reported when
        // loginByWeChat returns.
        val result = Result()
        UnityLoginImpl().loginByWeChat(result)
        assertEquals("failed 没有安装微信客户端", result.text)
        assertEquals("没有安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachRefusalReachesTheCallback() {
        // Pairs each refusal code with the expected callback text and toast; all responses carry
        // the same errStr.
        mapOf(
            BaseResp.ErrCode.ERR_USER_CANCEL to ("ERR_USER_CANCEL" to "用户取消登录"),
            BaseResp.ErrCode.ERR_AUTH_DENIED to ("ERR_AUTH_DENIED" to "用户拒绝授权"),
            BaseResp.ErrCode.ERR_UNSUPPORT to ("ERR_AUTH_DENIED" to "用户取消授权"),
            BaseResp.ErrCode.ERR_COMM to ("网络异常" to "网络异常"),
        ).forEach { (errCode, expected) ->
            val result = Result()
            // The callback is set on WXEntryActivity directly, without starting a login first.
            WXEntryActivity.setCallback(result)
            val entry = weChatAnswers(SendAuth.Resp().apply { this.errCode = errCode; errStr = "网络异常" })
            assertEquals("failed ${expected.first}", result.text)
            assertEquals(expected.second, ShadowToast.getTextOfLatestToast())
            assertTrue(entry.isFinishing)
        }
    }

    @Test
    fun refreshTokenRenewsTheStoredToken() {
        AppHost.startGame()
        // Starting the game signs a user in; waiting for it gives refreshToken a stored token to
        // replace.
        AppHost.waitFor { UserManager.isLogin() }
        val old = UserManager.getUserToken()
        val result = Result()
        UnityLoginImpl().refreshToken(result)
        assertTrue(result.await(), result.text!!.startsWith("ok "))
        // The stored token changes and the callback JSON carries the new one.
        assertNotEquals(old, UserManager.getUserToken())
        assertTrue(result.text!!.contains(UserManager.getUserToken()))
    }

    @Test
    fun refreshRefusedByTheServerFails() {
        LocalServers.start()
        // A user saved with token stale, which the local servers refuse; the failure must leave it
        // stored unchanged.
        UserManager.saveUserInfo(UserInfo("10001", "stale"))
        val result = Result()
        UnityLoginImpl().refreshToken(result)
        assertEquals("failed token 无效", result.await())
        assertEquals("stale", UserManager.getUserToken())
    }
}
