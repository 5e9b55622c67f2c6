/*
 * Opens a web page for Unity by passing url and a possibly null title to the web provider, which
 * ARouter resolves on the first call.
 */
package com.obvadex.unity.interfaces.impl

import com.obvadex.common.provider.IWebProvider
import com.obvadex.unity.interfaces.IUnityWebInterface
import com.alibaba.android.arouter.launcher.ARouter

/**
 * <p>
 * 浏览器相关
 */
class UnityWebImpl : IUnityWebInterface {

    override fun openWebActivity(url: String, title: String?) {
        webProvider.openWebActivity(url, title)
    }

    private val webProvider: IWebProvider by lazy {
        ARouter.getInstance().navigation(IWebProvider::class.java)
    }
}
