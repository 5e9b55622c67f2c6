/*
 * Finds the running process with this pid and compares its name with the package name; a null
 * process list or no match counts as not main.
 */
package platform.common.process

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * 进程工具
 */
object ProcessUtils {

    /** 当前进程是否主进程（进程名等于包名） */
    fun isMainProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == context.packageName
    }
}
