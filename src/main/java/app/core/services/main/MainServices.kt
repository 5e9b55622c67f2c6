/*
 * Looks up the login and YSDK providers through ARouter, in that order, and stores them in
 * services, replacing the whole list on each call. ServiceWatcher counts null entries here, so
 * init must run before ServiceWatcher.start; otherwise the empty default counts as zero missing.
 */
package app.core.services.main

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.obvadex.common.provider.ILoginProvider
import com.obvadex.common.provider.IYSDKProvider

/**
 * 主服务：经 ARouter 取得（并初始化）登录服务和 YSDK 服务
 */
object MainServices {

    /** 取得的服务，缺失的为 null */
    var services: List<IProvider?> = emptyList()
        private set

    fun init(application: Application) {
        services = listOf(
            ARouter.getInstance().navigation(ILoginProvider::class.java),
            ARouter.getInstance().navigation(IYSDKProvider::class.java)
        )
    }
}
