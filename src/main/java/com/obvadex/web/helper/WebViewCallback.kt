package com.obvadex.web.helper

/**
 * 网页回调
 */
interface WebViewCallback {
    /** 页面加载完成 */
    fun onPageFinished()

    /** 收到网页标题 */
    fun onReceivedTitle(title: String?)
}
