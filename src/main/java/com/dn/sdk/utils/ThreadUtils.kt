/*
 * Runs a block on the main thread: inline if already there, else posted to the main looper's queue
 * and run later.
 */
package com.dn.sdk.utils

import android.os.Handler
import android.os.Looper

/**
 * 主线程执行：已在主线程则立即执行，否则投递到主线程
 */
object ThreadUtils {
    private val main = Handler(Looper.getMainLooper())

    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }
}
