package com.obvadex.common.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 浏览器服务
 */
interface IWebProvider : IProvider {
    /** 打开网页，[title] 为空时用网页自己的标题 */
    fun openWebActivity(url: String, title: String?)
}
