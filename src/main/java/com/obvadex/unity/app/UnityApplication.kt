/*
 * Sets up the main process at startup: routing, the channel SDKs, the login strategy, modules and
 * the hot-splash observer are initialised in that order, and then the hidden-API warning dialog is
 * switched off by reflection. Other processes skip all of this, so only the main process gets
 * these initialisations.
 */
package com.obvadex.unity.app

import android.os.Build
import com.obvadex.base.base.BaseApplication
import com.obvadex.common.usercenter.entity.LoginStrategy
import com.obvadex.unity.ad.HotSplashApplicationObserver
import com.alibaba.android.arouter.launcher.ARouter
import platform.common.channel.sdk.SdkInitializer
import platform.common.channel.utils.ChannelUtils
import platform.common.core.module.ModuleManager
import platform.common.core.user.UserManager
import platform.common.process.ProcessUtils
import platform.sdk.core.init.main.SdkSetup
import java.util.concurrent.atomic.AtomicBoolean

class UnityApplication : BaseApplication() {

    private val initFlag = AtomicBoolean(false)

    override fun onCreate() {
        super.onCreate()
        if (ProcessUtils.isMainProcess(this)) {
            ARouter.init(this)
            SdkSetup.setup(this, ChannelUtils.getChannelName(), false)
            // This guard runs init only if SdkInitializer reports that it has not been initialised
            // yet.
            if (!SdkInitializer.isInitialized()) {
                SdkInitializer.init(this, ChannelUtils.getChannelName())
            }
            // 设置登录策略
            UserManager.setLoginStrategy(LoginStrategy.NotAllLogin)
            ModuleManager.getInstance().init(this)
            HotSplashApplicationObserver.register(this)

            // 屏蔽隐藏API调用的警告弹窗
            disableHiddenApiWarning()
        }
    }

    fun disableHiddenApiWarning() {
        // Hidden-API restrictions and their warning exist only from Android 9 (P), so older
        // versions return without touching ActivityThread.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        try {
            val activityThreadClass: Class<*> = Class.forName("android.app.ActivityThread")
            val currentMethod = activityThreadClass.getDeclaredMethod("currentActivityThread")
            currentMethod.isAccessible = true
            // currentActivityThread is static, which is why the receiver is null; the instance it
            // returns is the object whose flag is set below.
            val currentActivityThread = currentMethod.invoke(null)
            val mHiddenApiWarningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            mHiddenApiWarningShown.setBoolean(currentActivityThread, true)
        } catch (e: Exception) {
            // Any reflection failure, such as a missing class, method or field or denied access,
            // is printed and swallowed, so startup continues with the warning left as it was.
            e.printStackTrace()
        }
    }
}
