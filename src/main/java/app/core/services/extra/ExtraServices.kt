/*
 * Looks up the web provider through ARouter and replaces services with a one-item list. The item
 * is null when ARouter returns no provider, which ServiceWatcher counts as missing.
 */
package app.core.services.extra

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.obvadex.common.provider.IWebProvider

/**
 * 附加服务：经 ARouter 取得（并初始化）浏览器服务
 */
object ExtraServices {

    /** 取得的服务，缺失的为 null */
    var services: List<IProvider?> = emptyList()
        private set

    fun init(application: Application) {
        services = listOf(ARouter.getInstance().navigation(IWebProvider::class.java))
    }
}
