/*
 * Tracks live activities in creation order by registering itself as lifecycle callbacks. Created
 * activities are appended and destroyed ones are removed. getActivity searches from the newest end
 * and matches the exact class only, so subclasses of clazz are never returned.
 */
package app.core.ui.stack

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 打开着的 Activity 栈（经 ActivityLifecycleCallbacks 记录）
 */
object ActivityManager : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    /** 登记到应用上，从空栈开始 */
    fun register(application: Application) {
        // Clearing first drops references left from any earlier registration.
        activities.clear()
        application.registerActivityLifecycleCallbacks(this)
    }

    /** 取最近打开的该类 Activity，没有则为 null */
    fun getActivity(clazz: Class<*>): Activity? = activities.lastOrNull { it.javaClass == clazz }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removing activities on destroy keeps the list from holding finished activities.
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
