/*
 * Tests the in-app browser page, opened either from the privacy link in the consent dialog or
 * through UnityWebImpl.openWebActivity, the way Unity would. The WebView is driven through
 * Robolectric's shadow. The test reads the last loaded URL and calls the page's WebViewClient and
 * WebChromeClient callbacks itself, then checks the title, progress and loading view. It also
 * checks the back key against history, and that authorization URLs get the stored user's userId
 * and token appended.
 */
package com.obvadex.web

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.obvadex.common.usercenter.entity.UserInfo
import com.obvadex.unity.host.AppHost
import com.obvadex.unity.interfaces.impl.UnityWebImpl
import com.obvadex.web.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.common.core.user.UserManager

/** 应用内浏览器：隐私政策链接与 Unity 调用打开网页 */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    private fun openPage(url: String, title: String?): WebViewActivity {
        // openWebActivity only starts an intent; AppHost builds the page from it.
        UnityWebImpl().openWebActivity(url, title)
        return AppHost.open(AppHost.nextStarted()!!) as WebViewActivity
    }

    @Test
    fun policyLinkOpensPageWithItsTitleAndProgress() {
        val splash = AppHost.launch()
        val content = AppHost.consentDialog(splash)!!.requireDialog().findViewById<TextView>(R.id.tv_content)
        val text = content.text as Spanned
        // Picks the clickable span that starts exactly where the privacy-policy text starts in the
        // dialog text, then clicks it.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.getSpanStart(it) == text.indexOf(splash.getString(R.string.unity_privacy_text)) }
            .onClick(content)
        val page = AppHost.open(AppHost.nextStarted()!!) as WebViewActivity
        // The shadow records loads and holds the clients the page installed, so their callbacks
        // can be called directly.
        val web = shadowOf(page.binding.webView)
        assertEquals("https://policy.example/#/privacy", web.lastLoadedUrl)
        assertEquals("隐私政策", page.binding.titleBar.title)

        // With progress 40 after page start, the bar shows it and the loading view stays visible
        // until onPageFinished.
        web.webViewClient.onPageStarted(page.binding.webView, web.lastLoadedUrl, null)
        web.webChromeClient.onProgressChanged(page.binding.webView, 40)
        assertEquals(40, page.binding.progressBar.progress)
        assertEquals(View.VISIBLE, page.binding.loadingView.visibility)
        // A title given in the intent is kept even when the page reports its own title.
        web.webChromeClient.onReceivedTitle(page.binding.webView, "网页自己的标题")
        web.webViewClient.onPageFinished(page.binding.webView, web.lastLoadedUrl)
        assertEquals(View.GONE, page.binding.loadingView.visibility)
        assertEquals("隐私政策", page.binding.titleBar.title)
    }

    @Test
    fun withoutTitleThePageTitleShowsAndBackWalksHistoryThenCloses() {
        // With a null title, the page's own title is shown instead.
        val page = openPage("https://policy.example/a", null)
        val web = shadowOf(page.binding.webView)
        web.webChromeClient.onReceivedTitle(page.binding.webView, "网页自己的标题")
        assertEquals("网页自己的标题", page.binding.titleBar.title)

        // Two history entries: the first back press goes back, and with nothing left behind the
        // second one finishes the page.
        web.pushEntryToHistory("https://policy.example/a")
        web.pushEntryToHistory("https://policy.example/b")
        page.onBackPressed()
        assertEquals(1, web.goBackInvocations)
        assertFalse(page.isFinishing)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun authorizationUrlGetsTheSignedInUsersParameters() {
        // The stored user supplies the userId and token appended below.
        UserManager.saveUserInfo(UserInfo("10001", "t0k"))
        val page = openPage("https://h5.example/authorization?from=game", "授权")
        // A URL with a query gets "&userId=...&token=..."; the next case, which has no query,
        // starts with "?".
        assertEquals("https://h5.example/authorization?from=game&userId=10001&token=t0k",
            shadowOf(page.binding.webView).lastLoadedUrl)
        assertEquals("https://h5.example/authorization?userId=10001&token=t0k",
            shadowOf(openPage("https://h5.example/authorization", "授权").binding.webView).lastLoadedUrl)
    }
}
