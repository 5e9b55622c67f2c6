/*
 * Configures a WebView entirely in its constructor from Builder values: JavaScript and DOM storage
 * on, a cache mode, and clients that toggle the loading, error and progress views and pass
 * page-finished and title events to the callback. The handlers keep reading the builder, so later
 * setter calls still change them. destroy tears a WebView down when its page closes.
 */
package com.obvadex.web.helper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/**
 * 网页助手：设置 WebView，加载进度进进度条，加载中显示 loading，出错显示错误页，标题交给回调
 */
class WebViewHelper private constructor(private val builder: Builder) {

    init {
        // Throws NullPointerException when setWebView was never called before build.
        val webView = builder.webView!!
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // setCache(false) bypasses the cache on every load; the default true uses normal cache
        // rules.
        webView.settings.cacheMode = if (builder.cache) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        webView.webViewClient = object : WebViewClient() {
            // 非 http(s) 链接交给系统打开
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                // Every other scheme is consumed even without an Activity or a handling app;
                // runCatching swallows the failed launch.
                if (uri.scheme == "http" || uri.scheme == "https") return false
                runCatching { builder.activity?.startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                // Each new page hides an earlier error view and shows loading until
                // onPageFinished.
                builder.errorView?.visibility = View.GONE
                builder.loadingView?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                builder.loadingView?.visibility = View.GONE
                builder.callback?.onPageFinished()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError?) {
                // Only main-frame failures show the error view; a failing image or script inside
                // the page does not.
                if (request.isForMainFrame) builder.errorView?.visibility = View.VISIBLE
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                builder.progressBar?.progress = newProgress
                // Visible below 100 and hidden at exactly 100; for example, progress 40 shows the
                // bar at 40.
                builder.progressBar?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                builder.callback?.onReceivedTitle(title)
            }
        }
        // 点错误页重新加载出错的网页
        builder.errorView?.setOnClickListener { webView.loadUrl(webView.url ?: builder.url) }
    }

    /** 页面销毁时释放 WebView */
    fun destroy(webView: WebView) {
        // Loading stops first, and the view leaves its parent before destroy is called on it.
        webView.stopLoading()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }

    /** 构建器 */
    class Builder {
        internal var webView: WebView? = null
        internal var errorView: View? = null
        internal var activity: Activity? = null
        /**
         * The url is only the retry fallback for the error view when the WebView has no current
         * url; this helper never loads it.
         */
        internal var cache = true
        internal var url = ""
        internal var progressBar: ProgressBar? = null
        internal var loadingView: View? = null
        internal var callback: WebViewCallback? = null

        /** WebView 与错误页 */
        fun setWebView(webView: WebView, errorView: View?) = apply { this.webView = webView; this.errorView = errorView }

        /** 所在页面 */
        fun setActivity(activity: Activity) = apply { this.activity = activity }

        /** 是否使用缓存 */
        fun setCache(cache: Boolean) = apply { this.cache = cache }

        /** 网址 */
        fun setUrl(url: String) = apply { this.url = url }

        /** 进度条 */
        fun setProgressBar(progressBar: ProgressBar?) = apply { this.progressBar = progressBar }

        /** 加载中的视图 */
        fun setLoadingView(loadingView: View?) = apply { this.loadingView = loadingView }

        /** 回调 */
        fun setCallback(callback: WebViewCallback) = apply { this.callback = callback }

        fun build() = WebViewHelper(this)
    }
}
