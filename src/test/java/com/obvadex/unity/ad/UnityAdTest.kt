/*
 * Robolectric tests that call the ad bridge (UnityAdImpl and UnityAdManager) on an open game
 * screen, as Unity would. They cover banner, reward video, full-screen interstitial, information
 * flow and splash ads, plus the ad config and crash reports. Each Unity listener is a dynamic
 * proxy from rec() that appends every callback to events, and has, checks and ecpm read that list.
 * Ad callbacks are posted to the main looper, so each call is followed by AppHost.idle with enough
 * virtual time for the load, a 5000 ms splash or a 15000 ms video. The load helpers' argument
 * checks and the -1000 error for a missing or finished activity are checked too.
 */
package com.obvadex.unity.ad

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import app.ads.BannerAdManager
import app.ads.InterstitialAdManager
import app.ads.RewardVideoAdManager
import app.unity.UnityAdImpl
import base.common.util.display.DensityUtil
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.platform.obvadex.helper.ObvaDexBannerLoadHelper
import com.dn.sdk.platform.obvadex.helper.ObvaDexInterstitialFullScreenLoadHelper
import com.dn.sdk.platform.obvadex.helper.ObvaDexSplashLoadHelper
import com.obvadex.common.usercenter.entity.UserInfo
import com.obvadex.unity.R
import com.obvadex.unity.UnityGameActivity
import com.obvadex.unity.ad.proxy.UnityBannerAdListenerProxy
import com.obvadex.unity.ad.proxy.UnityInterstitialFullAdListenerProxy
import com.obvadex.unity.ad.proxy.UnityRewardVideoAdListenerProxy
import com.obvadex.unity.ad.proxy.UnitySplashAdListenerProxy
import com.obvadex.unity.ad.utils.BannerLoadUtils
import com.obvadex.unity.host.AppHost
import com.obvadex.yfsdk.loader.IPreloadAdListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import platform.common.core.user.UserManager
import java.lang.reflect.Proxy

/** 广告：游戏页打开后，像 Unity 那样经 UnityAdImpl / UnityAdManager 调用 */
@RunWith(RobolectricTestRunner::class)
class UnityAdTest {

    private val ad = UnityAdImpl()
    /**
     * Each entry is a method name followed by its arguments joined as "(a,b)", for example
     * onAdError(-1001,msg), or the bare name for a call without arguments; the proxy in rec()
     * returns null from every call.
     */
    private val events = ArrayList<String>()

    /** 记下每个回调（方法名与参数）的 Unity 监听 */
    private inline fun <reified T> rec(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
        events += m.name + (a?.joinToString(",", "(", ")") ?: ""); null
    } as T

    /**
     * Passes when each name is a prefix of some recorded event, so "onRewardVerify(true)" also
     * checks the argument; the order of events is not checked.
     */
    private fun has(vararg names: String) = names.forEach { n -> assertTrue("$n in $events", events.any { it.startsWith(n) }) }

    /** 各加载辅助类的参数检查：ID、容器、宽、高依次报错 */
    private fun checks(codes: List<Int>, load: (AdRequest) -> Unit) {
        val c = FrameLayout(AppHost.app)
        val bad = listOf(AdRequest("", c, 1f, 1f), AdRequest("1", null, 1f, 1f), AdRequest("1", c, 0f, 1f), AdRequest("1", c, 1f, 0f))
        // Cleared first so errors from earlier steps are not counted.
        events.clear()
        bad.forEach(load)
        // Only the part before the first comma is compared, so "onAdError(-1001,msg)" becomes
        // "onAdError(-1001"; the messages are ignored and other callbacks are filtered out.
        assertEquals(codes.map { "onAdError($it" }, events.filter { it.startsWith("onAdError") }.map { it.substringBefore(",") })
    }

    /**
     * Drops the 9 characters of "onAdEcpm(" and the closing bracket, so "onAdEcpm(12.5)" gives
     * 12.5; it uses the first such event and fails if none was recorded.
     */
    private fun ecpm() = events.first { it.startsWith("onAdEcpm") }.substring(9).trimEnd(')').toFloat()

    @Test
    fun bannerAtTopAndBottomReloadedOnlyAfterFailure() {
        val game = AppHost.startGame()
        val banner = game.findViewById<FrameLayout>(R.id.fl_ad_banner)
        val gravity = { (banner.layoutParams as FrameLayout.LayoutParams).gravity }
        ad.loadAndShowBannerAd(rec(), true)
        AppHost.idle(100)
        has("onAdStartLoad", "onAdShow", "onAdExposure")
        // The banner floor registered in ObvaDexAdManagerHolder is 8.0, and ObvaDexAdNative bids
        // that floor times a factor from 1 up to 2, never below it.
        assertTrue(ecpm() >= 8f)
        assertEquals(View.VISIBLE, banner.visibility)
        // Passing true to loadAndShowBannerAd puts the banner container at the top of the game
        // screen.
        assertEquals(Gravity.TOP or Gravity.CENTER, gravity())
        val shown = banner.getChildAt(0)
        // showBannerContainer(false) moves the same container to the bottom.
        ad.showBannerContainer(false)
        AppHost.idle(100)
        assertEquals(Gravity.BOTTOM or Gravity.CENTER, gravity())
        assertSame(shown, banner.getChildAt(0)) // 上次加载成功：不重新加载
        ad.hideBannerContainer()
        assertEquals(View.GONE, banner.visibility)
        ad.showBannerContainer()
        assertEquals(View.VISIBLE, banner.visibility)

        checks(listOf(-1001, -1002, -1003, -1004)) { ObvaDexBannerLoadHelper.loadAndShowAd(game, it, UnityBannerAdListenerProxy(rec())) }
        events.clear()
        // A null activity goes through the banner listener proxy as an error rather than loading
        // anything.
        BannerAdManager.showBannerAd(null, banner, 1f, 1f, UnityBannerAdListenerProxy(rec()))
        game.finish()
        ad.loadAndShowBannerAd(rec())
        BannerLoadUtils.loadBanner(false)
        // These steps yield exactly two -1000 errors, and BannerLoadUtils now records the last
        // banner load as failed, which the new game screen below relies on.
        assertEquals(2, events.count { it.startsWith("onAdError(-1000,") })
        assertFalse(BannerLoadUtils.loadBannerSuccess())

        // 上次失败：新的游戏页上显示容器时重新加载
        val next = AppHost.open(Intent(AppHost.app, UnityGameActivity::class.java))
        ad.showBannerContainer(true)
        AppHost.idle(100)
        // Exactly one child shows the banner was loaded once into the new screen's container.
        assertEquals(1, next.findViewById<FrameLayout>(R.id.fl_ad_banner).childCount)
        assertTrue(BannerLoadUtils.loadBannerSuccess())
    }

    @Test
    fun rewardVideoPlaysAndReportsItsEcpm() {
        val game = AppHost.startGame()
        // The reward report carries the userId, so the test waits for the login that starting the
        // game began.
        assertTrue(AppHost.waitFor { UserManager.isLogin() })
        ad.loadAndShowRewardVideoAd(rec())
        AppHost.idle(100)
        has("onAdStartLoad", "onAdLoad", "onVideoCached", "onAdShow")
        // 50.0 is the reward floor registered in ObvaDexAdManagerHolder, and the bid never falls
        // below the floor.
        assertTrue(ecpm() >= 50f)
        // 15000 ms is the full play time in ObvaDexAdNative, after which the video completes,
        // verifies the reward and closes.
        AppHost.idle(15000)
        has("onVideoComplete", "onRewardVerify(true)", "onExtras", "onAdClose")
        // The reward success arrives only after the report, which takes real time, hence the
        // polling.
        assertTrue(AppHost.waitFor { events.any { it.startsWith("onRewardSuccess") } })
        assertTrue(events.last().contains("\"userId\":\"${UserManager.getUserId()}\""))

        // 预加载进缓存后从缓存播放；没有用户时上报被拒
        UserManager.saveUserInfo(UserInfo())
        events.clear()
        ad.preloadInvalidRewardVideoAd(object : IPreloadAdListener {}, rec())
        AppHost.idle(100)
        has("onAdLoad", "onVideoCached") // 预加载的回调交给游戏的监听
        events.clear()
        ad.loadAndShowInvalidRewardVideoAd(rec())
        // 15100 ms covers the 100 ms load plus the 15000 ms play time.
        AppHost.idle(15100)
        has("onAdStartLoad", "onAdLoad", "onAdEcpm", "onVideoCached", "onAdShow", "onRewardVerify(true)", "onAdClose")
        assertTrue(AppHost.waitFor { events.contains("onRewardFail") })

        events.clear()
        RewardVideoAdManager.loadRewardVideoAd(null, UnityRewardVideoAdListenerProxy(game, rec()), true)
        // The whole event list is this one error: with no activity, nothing is loaded.
        assertEquals(listOf("onAdError(-1000,${AdCustomError.ContextError.errorMsg})"), events)
    }

    @Test
    fun interstitialShownOnceCached() {
        val game = AppHost.startGame()
        UnityAdManager.showInterstitialFullAd(rec())
        AppHost.idle(100)
        // The exact list pins the order, including onAdLoad arriving twice before onAdShow.
        assertEquals(listOf("onAdStartLoad", "onAdLoad", "onAdLoad", "onAdShow"), events)
        AppHost.idle(15000)
        has("onAdClosed")
        events.clear()
        // The first show used the cached ad, and a second show without a new load gives no
        // callback at all.
        ad.showInterstitialFullAd4Game(rec())
        assertTrue(events.isEmpty())

        // The null-container request is skipped here, so only the ID, width and height codes are
        // expected.
        checks(listOf(-1001, -1003, -1004)) {
            if (it.mAdContainer != null) ObvaDexInterstitialFullScreenLoadHelper.loadAndShowAd(game, it, UnityInterstitialFullAdListenerProxy(game, rec()))
        }
        events.clear()
        InterstitialAdManager.showInterstitialAd(null, UnityInterstitialFullAdListenerProxy(game, rec()))
        assertEquals(listOf("onAdError(-1000,${AdCustomError.ContextError.errorMsg})"), events)
    }

    @Test
    fun informationFlowShownHiddenAndLoadedAgain() {
        AppHost.startGame()
        assertEquals(0, ad.obtainInformationHigh())
        // Integer arithmetic: at density 1, dp2px(179) is 179 and 179 * 2 / 3 = 119.
        val height = DensityUtil.dp2px(179f) * 2 / 3
        // The second round checks that after hiding, a new view is loaded and can be shown again.
        repeat(2) {
            // No explicit load is called: the height becomes non-zero within 100 ms after the game
            // screen opens or after the previous hide.
            AppHost.idle(100)
            assertEquals(height, ad.obtainInformationHigh())
            ad.informationFlowShow()
            AppHost.idle(100)
            // The information flow is shown in a dialog, so the latest dialog is the one just
            // opened.
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertTrue(AppHost.texts(dialog.window!!.decorView).contains("广告"))
            ad.informationFlowHind()
            assertFalse(dialog.isShowing)
            assertEquals(0, ad.obtainInformationHigh()) // 已曝光的视图丢弃，重新加载
        }
    }

    @Test
    fun splashAdShownInFlSplashUntilDismissed() {
        val game = AppHost.startGame()
        val splash = game.findViewById<FrameLayout>(R.id.fl_splash)
        UnityAdManager.loadAndShowSplashAd(false, rec())
        AppHost.idle(100)
        has("onAdStartLoad", "onAdLoad", "onAdShow", "onAdExposure")
        // 25.0 is the splash floor registered in ObvaDexAdManagerHolder.
        assertTrue(ecpm() >= 25f)
        assertEquals(1, splash.childCount)
        // 5000 ms is the splash countdown in ObvaDexAdNative, after which the view is removed from
        // fl_splash.
        AppHost.idle(5000)
        has("onAdDismiss")
        assertEquals(0, splash.childCount)
        checks(listOf(-1001, -1002, -1003, -1004)) { ObvaDexSplashLoadHelper.loadAndShowAd(game, it, UnitySplashAdListenerProxy(rec())) }
    }

    @Test
    fun adConfigAndCrashReports() {
        AppHost.startGame()
        // The config Unity receives is this fixed JSON.
        assertEquals("{\"refreshInterval\":20}", ad.getAdConfigJsonString())
        // Counts log lines carrying the message logged when the crash reporter is not initialised.
        val bugly = { ShadowLog.getLogs().count { it.msg.contains("CrashReport has not been initialed") } }
        ad.reportUnityLogException("")
        // An empty message is dropped before it reaches the crash reporter.
        assertEquals(0, bugly())
        // Bugly 未初始化：交给它的异常只记一条日志，不发往任何地方
        ad.reportUnityLogException("NullReferenceException")
        assertEquals(1, bugly())
    }
}
