/*
 * Other modules find this provider by its ARouter route and call openWebActivity, which navigates
 * to the web activity route with the address and title as string extras.
 */
package com.obvadex.web.provider

import android.content.Context
import app.core.ApplicationHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obvadex.common.provider.IWebProvider

/**
 * 浏览器服务
 */
@Route(path = "/web/webProvider")
class WebProvider : IWebProvider {

    /** 无需初始化：打开页面时才用当前的 Application */
    override fun init(context: Context?) {}

    /** 打开网页页面，网址与标题作为参数 */
    override fun openWebActivity(url: String, title: String?) {
        ARouter.getInstance().build("/web/webActivity")
            .withString("url", url)
            .withString("title", title)
            .navigation(ApplicationHolder.getApplication())
    }
}
