/*
 * Checks under Robolectric the analytics, HTTP and system interfaces the game page calls. Events
 * are read from Analytics, HTTP goes to a loopback server started per test, and Result notes
 * whether each callback ran on the main thread.
 */
package app.unity

import android.content.Context
import android.os.Looper
import android.os.Vibrator
import androidx.test.platform.app.InstrumentationRegistry
import com.obvadex.unity.host.AppHost
import com.obvadex.unity.listener.UnityHttpCallback
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.Analytics
import standin.ConfigServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** 游戏页打开时 Unity 调用的埋点、网络、系统接口 */
@RunWith(RobolectricTestRunner::class)
class AnalysisHttpSystemTest {

    /** 记下回调结果（及是否在主线程） */
    class Result : UnityHttpCallback {
        var text: String? = null
        override fun onSuccess(result: String) = done("ok $result")
        override fun onFailed(msg: String) = done("failed $msg")
        private fun done(s: String) {
            // Appends a marker when the callback runs off the main looper, so equality checks fail
            // unless delivery is on the main thread.
            text = s + if (Looper.myLooper() == Looper.getMainLooper()) "" else " (not main)"
        }
    }

    /**
     * Starts the call with a fresh Result, waits on AppHost.waitFor until a callback sets text,
     * then returns it.
     */
    private fun await(call: (Result) -> Unit): String? =
        Result().also { r -> call(r); AppHost.waitFor { r.text != null } }.text

    @Test
    fun eventsReachAnalyticsWithTheirKeysAndAreDroppedWithoutGame() {
        // The game activity must be running for events to be kept; destroying it later shows the
        // opposite.
        val game = AppHost.startGame()
        Analytics.events.clear()
        val impl = UnityAnalysisImpl()
        impl.onEvent("open")
        impl.onEvent("lvl", "start")
        impl.onEvent("lvl", "start", "3")
        impl.onEventOnlyObvaDex("inner")
        // Each onEvent reaches both recorded platforms in call order, its second and third
        // arguments becoming event and sub_event; onEventOnlyObvaDex reaches only obvadex.
        assertEquals(
            listOf(
                "umeng open {}", "obvadex open {}",
                "umeng lvl {event=start}", "obvadex lvl {event=start}",
                "umeng lvl {event=start, sub_event=3}", "obvadex lvl {event=start, sub_event=3}",
                "obvadex inner {}"
            ),
            Analytics.events.map { "${it.platform} ${it.eventId} ${it.params.toSortedMap()}" })

        Analytics.events.clear()
        // 游戏页关闭后没有游戏 Activity，事件被丢弃
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(game)
        impl.onEvent("lvl", "end")
        assertTrue(Analytics.events.isEmpty())
    }

    @Test
    fun httpRequestsAndConfigAnswerOnMainThread() {
        AppHost.startGame()
        // Port 0 makes the system choose a free loopback port, read back below for the base url.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val seen = mutableListOf<String>()
        // Config rule requests are recorded and answered by ConfigServer; every other path goes to
        // the echo handler below.
        server.createContext("/rule/") { seen += it.requestURI.path; ConfigServer.handle(it) }
        server.createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            // Other paths echo method, Content-Type and body, which is how the tests see what each
            // request sent.
            val (code, answer) = when (ex.requestURI.path) {
                "/error" -> 500 to "服务异常"
                "/empty" -> 204 to ""
                else -> 200 to "${ex.requestMethod} ${ex.requestHeaders.getFirst("Content-Type")} $body"
            }
            // Length -1 sends no body, which the client reports as the null-data failure checked
            // for /empty.
            ex.sendResponseHeaders(code, if (answer.isEmpty()) -1 else answer.toByteArray().size.toLong())
            ex.responseBody.use { it.write(answer.toByteArray()) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}"
        // Points the server_host property at the local server; the old value is restored in
        // finally so later tests are unaffected.
        val host = System.setProperty("server_host", url)
        try {
            val impl = UnityHttpImpl()
            assertEquals("ok GET null ", await { impl.getHttp("$url/a", it) })
            assertEquals("ok POST application/json; charset=utf-8 {\"a\":1}", await { impl.postHttp("$url/a", "{\"a\":1}", it) })
            assertEquals("ok PUT application/json; charset=utf-8 {\"b\":2}", await { impl.putHttp("$url/a", "{\"b\":2}", it) })
            assertEquals("failed ApiException(code=500, message=服务异常)", await { impl.getHttp("$url/error", it) })
            assertEquals("failed onSuccess 返回数据为 null", await { impl.getHttp("$url/empty", it) })

            // Keys get the -prod suffix and the /rule/v1/calculate/ path, as the seen list checks
            // at the end.
            ConfigServer.rules["gzdfj_level-prod"] = "{\"max\":9}"
            assertEquals("ok {\"max\":9}", await { impl.requestConfig("gzdfj_level", it) })
            // An unknown key gets ConfigServer's 404, surfaced as an ApiException message.
            assertTrue(await { impl.requestConfig("gzdfj_none", it) }!!.startsWith("failed ApiException(code=404"))
            // 前缀不对：当场失败，不发请求
            assertEquals("failed configKeyString is mast start with gzdfj ", await { impl.requestConfig("level", it) })
            assertEquals(listOf("/rule/v1/calculate/gzdfj_level-prod", "/rule/v1/calculate/gzdfj_none-prod"), seen)
        } finally {
            System.setProperty("server_host", host)
            server.stop(0)
        }
    }

    @Test
    fun vibratesWithPatternCancelsAndIsNotHarmony() {
        val game = AppHost.startGame()
        val vibrator = shadowOf(game.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        val impl = UnitySystemImpl()
        impl.vibrate(300)
        assertEquals(300, vibrator.milliseconds)
        // Repeat index 1 makes the pattern loop from its second entry, and the shadow stays
        // vibrating until cancel.
        impl.vibrate(longArrayOf(0, 100, 50, 200), 1)
        assertEquals(listOf(0L, 100, 50, 200), vibrator.pattern.toList())
        assertEquals(1, vibrator.repeat)
        assertTrue(vibrator.isVibrating)
        impl.cancel()
        assertTrue(vibrator.isCancelled)
        assertFalse(vibrator.isVibrating)
        // On the test device the Harmony check is false and its version is empty.
        assertFalse(impl.isHarmonyOs())
        assertEquals("", impl.getHarmonyVersion())
    }
}
