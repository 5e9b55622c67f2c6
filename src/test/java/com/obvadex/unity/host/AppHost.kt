/*
 * Test helper that starts the app as the launcher would and drives the shared steps: the consent
 * dialog, the storage permission and the game screen. startGame chains them in the order first
 * launch needs: grant the permission, open the launcher activity, agree to the privacy policy,
 * then build the activity the splash started. All waiting goes through idle and waitFor. Both
 * advance the main looper's virtual clock, and waitFor also sleeps in real time for background
 * work.
 */
package com.obvadex.unity.host

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvadex.unity.R
import com.obvadex.unity.UnityGameActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.LocalServers
import java.time.Duration

/**
 * 宿主：像 Android 那样启动应用（清单里的 Application 已由 Robolectric 建好，再从桌面图标打开 LAUNCHER），
 * 并给测试共用的几步：同意隐私政策、授予存储权限、打开游戏页。
 */
object AppHost {

    /**
     * Read on every access, so it always gives the Application Robolectric created for the current
     * test.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** 从桌面图标启动：本机服务替身先起来，再打开清单里的 LAUNCHER 页面 */
    fun launch(): Activity {
        LocalServers.start()
        // Throws NullPointerException if the manifest has no LAUNCHER activity.
        return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** 照系统的做法建出 intent 指向的页面并走完 create/start/resume */
    fun open(intent: Intent): Activity {
        // The intent must name an explicit component; an implicit intent fails here.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** 页面里弹出的隐私政策框，没有则为 null */
    fun consentDialog(activity: Activity): DialogFragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("PersonGuideDialog") as DialogFragment?

    /** 在隐私政策框上点同意（true）或不同意（false） */
    fun answerConsent(activity: Activity, agree: Boolean) {
        val id = if (agree) R.id.imgBtn_agree else R.id.tv_disagree
        consentDialog(activity)!!.requireDialog().findViewById<View>(id).performClick()
        // The click's effects are posted, so the looper is run before returning.
        idle()
    }

    fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** 主线程时钟前进 ms 毫秒，并执行到期的消息 */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** 等到条件成立（后台线程的网络请求要真实时间，主线程消息要时钟前进），最多约 10 秒 */
    fun waitFor(condition: () -> Boolean): Boolean {
        // 500 rounds of 100 ms virtual time plus 20 ms real sleep give about 10 s of real waiting
        // and up to 50 s of virtual clock, so timers set within 50 s also fire.
        repeat(500) {
            idle(100)
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** 下一个被打开的页面的 intent，等待至多约 10 秒 */
    fun nextStarted(): Intent? {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so each started activity is seen only
        // once.
        waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    /** 首次启动到游戏页：授权、启动、同意隐私政策，等闪屏打开游戏页，再把游戏页建出来 */
    fun startGame(): UnityGameActivity {
        grantStorage()
        val splash = launch()
        answerConsent(splash, true)
        // The splash only records the game screen's intent; Robolectric does not create the
        // activity, so it is built here.
        return open(nextStarted()!!) as UnityGameActivity
    }

    /** 页面（含弹框窗口）里能看到的文字 */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString()).filter { it.isNotBlank() && root.isShown }
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}
