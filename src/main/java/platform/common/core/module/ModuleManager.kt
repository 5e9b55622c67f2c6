/*
 * A single instance, reached through getInstance, whose init registers the application with the
 * Activity stack manager at startup.
 */
package platform.common.core.module

import android.app.Application
import app.core.ui.stack.ActivityManager

/**
 * 模块管理：应用启动时初始化各公共模块
 */
class ModuleManager private constructor() {

    companion object {
        private val instance = ModuleManager()

        @JvmStatic
        fun getInstance(): ModuleManager = instance
    }

    /** 初始化：登记 Activity 栈 */
    fun init(application: Application) {
        ActivityManager.register(application)
    }
}
