/*
 * Shared base for the load helpers. runOnUiThread moves listener calls onto the main thread, and
 * cancelAdRequest ties a native ad's lifetime to its activity. Activities that are not
 * LifecycleOwners get no observer.
 */
package com.dn.sdk.platform

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative

/**
 * 各平台加载辅助类的基类
 */
abstract class BaseHelper {

    /** 在 UI 线程执行（已在 UI 线程则立即执行） */
    fun runOnUiThread(activity: Activity, block: () -> Unit) {
        activity.runOnUiThread(block)
    }

    /** 把广告请求绑到页面上：页面销毁时释放广告 */
    fun cancelAdRequest(activity: Activity, adNative: ObvaDexAdNative) {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Only ON_DESTROY acts; every other lifecycle event is ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    adNative.destroy()
                    // Removing the observer after that one destroy event stops it from holding the
                    // ad and the activity any longer.
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
