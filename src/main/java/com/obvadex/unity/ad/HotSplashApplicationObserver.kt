/*
 * Detects when the app comes back from the background by counting started activities, and marks a
 * splash screen opened at that moment as a hot start. onActivityStarted reads the count before
 * incrementing it, so a start at zero is the first visible activity; onActivityStopped decrements
 * it and stamps the time when it falls back to zero. Because mStopTime stays 0 until the app has
 * been backgrounded once, a cold launch never counts as hot. Activities matched by full class name
 * are finished when they start while another activity is already visible. register must be called
 * with the Application before any of this runs.
 */
package com.obvadex.unity.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.obvadex.unity.ui.SplashActivity

object HotSplashApplicationObserver : Application.ActivityLifecycleCallbacks {
    /**
     * Activities started but not yet stopped; zero means no activity of the app is visible.
     */
    private var mActivitySize = 0

    private var mToForeground = false

    /**
     * Wall-clock time of the last drop to zero visible activities; 0 means the app has not yet
     * gone to the background since launch.
     */
    private var mStopTime: Long = 0

    private val mHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * When true, NotifyActivity is left open even if it starts over an already visible activity.
     */
    var isDebugNotify = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // The count is checked before the increment at the end. For example, with the app in the
        // background (count 0), a starting SplashActivity takes this branch and the count becomes
        // 1.
        if (mActivitySize <= FROM_START_SWITCH) {
            if (!checkNotify(activity)) {
                toForeGround(activity)
                checkNotifyActivity(activity)
            }
        } else {
            // Another activity is already visible, so the listed activities are closed.
            checkActivity(activity)
        }
        mActivitySize++
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // For example, leaving the last visible activity takes the count from 1 to 0, which
        // records the stop time.
        mActivitySize--
        if (mActivitySize == FROM_START_SWITCH) {
            mStopTime = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outstate: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * NotifyActionActivity and DazzleActivity are always finished here; NotifyActivity is finished
     * only while isDebugNotify is false.
     */
    private fun checkActivity(activity: Activity) {
        val name = activity.javaClass.name
        if (!isDebugNotify && name.equals("com.obvadex.notify.launcher.NotifyActivity", ignoreCase = true)) {
            activity.finish()
        }
        if (name.equals("com.obvadex.notify.launcher.NotifyActionActivity", ignoreCase = true)) {
            activity.finish()
        }
        if (name.equals("com.obvadex.keepalive.DazzleActivity", ignoreCase = true)) {
            activity.finish()
        }
    }

    /**
     * Compares the full class name, ignoring case, against three names; any match keeps the
     * activity out of the hot-start check in onActivityStarted.
     */
    private fun checkNotify(activity: Activity): Boolean {
        val name = activity.javaClass.name
        if (name.equals("com.obvadex.notify.launcher.NotifyActivity", ignoreCase = true)) {
            return true
        }
        if (name.equals("com.obvadex.notify.launcher.NotifyActionActivity", ignoreCase = true)) {
            return true
        }
        return if (name.equals("com.obvadex.keepalive.DazzleActivity", ignoreCase = true)) {
            true
        } else false
    }

    private fun checkNotifyActivity(activity: Activity) {
        val name = activity.javaClass.name
        if (name.equals("com.obvadex.notify.launcher.NotifyActionActivity", ignoreCase = true)) {
            activity.finish()
        }
        if (name.equals("com.obvadex.keepalive.DazzleActivity", ignoreCase = true)) {
            activity.finish()
        }
    }

    /**
     * On a cold launch mStopTime is still 0, so the flag is set to false. Activities other than
     * SplashActivity leave the flag unchanged.
     */
    private fun toForeGround(activity: Activity) {
        // 从后台回到前台时打开的开屏页是热启动
        if (activity is SplashActivity) {
            HotStartUtils.setHotStart(mStopTime > 0)
        }
    }

    /**
     * Count at which no activity is visible; used both to spot a return to the foreground and to
     * record the stop time.
     */
    private val FROM_START_SWITCH = 0
}
