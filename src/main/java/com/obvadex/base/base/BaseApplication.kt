/*
 * Application base that registers itself with ApplicationHolder in onCreate so other modules can
 * reach it.
 */
package com.obvadex.base.base

import android.app.Application
import app.core.ApplicationHolder

/**
 * 应用基类：启动时记下 Application，供各模块取用
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ApplicationHolder.setApplication(this)
    }
}
