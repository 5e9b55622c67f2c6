package com.obvadex.unity.interfaces.impl

import com.obvadex.common.provider.IWebProvider
import com.obvadex.unity.interfaces.IUnityWebInterface
import f.a.a.a.b.a_2

/**
 * <p>
 * 浏览器相关
 */
class UnityWebImpl : IUnityWebInterface {

    override fun openWebActivity(url: String, title: String?) {
        webProvider.openWebActivity(url, title)
    }

    /**
     * Looked up lazily, on the first openWebActivity call.
     */
    private val webProvider: IWebProvider by lazy {
        a_2.c().g(IWebProvider::class.java)
    }
}
