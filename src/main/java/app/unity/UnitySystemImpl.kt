/*
 * Implements the Unity-facing system interface. Vibration goes through the system Vibrator
 * service, using the VibrationEffect API on Android O and newer and the older overloads below it.
 * HarmonyOS detection and version lookup work through reflection.
 */
package app.unity

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import app.core.ApplicationHolder
import com.obvadex.unity.interfaces.IUnitySystemInterface

/**
 * 系统相关接口实现类
 */
class UnitySystemImpl : IUnitySystemInterface {

    /**
     * The getter fetches the service on every access instead of caching it.
     */
    private val vibrator: Vibrator
        get() = ApplicationHolder.getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    override fun vibrate(milliseconds: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(milliseconds)
        }
    }

    /**
     * pattern：停、震交替的毫秒数；repeat：从 pattern 的哪一位重复，-1 不重复
     */
    override fun vibrate(pattern: LongArray, repeat: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat))
        } else {
            vibrator.vibrate(pattern, repeat)
        }
    }

    override fun cancel() {
        vibrator.cancel()
    }

    /**
     * 鸿蒙设备的 com.huawei.system.BuildEx.getOsBrand() 为 "harmony"，其他设备没有该类
     */
    override fun isHarmonyOs(): Boolean = try {
        // If the class does not exist on the device, Class.forName throws and the catch returns
        // false.
        val buildEx = Class.forName("com.huawei.system.BuildEx")
        "harmony".equals(buildEx.getMethod("getOsBrand").invoke(null)?.toString(), true)
    } catch (e: Exception) {
        false
    }

    /**
     * 鸿蒙版本号（系统属性 hw_sc.build.platform.version），非鸿蒙设备为 ""
     */
    override fun getHarmonyVersion(): String {
        // Non-Harmony devices return early without touching SystemProperties.
        if (!isHarmonyOs()) return ""
        return try {
            // SystemProperties is hidden API and is reached by reflection. Its get returns the
            // default "" when the property is unset, and any reflection failure also yields "".
            Class.forName("android.os.SystemProperties").getMethod("get", String::class.java, String::class.java)
                .invoke(null, "hw_sc.build.platform.version", "") as String
        } catch (e: Exception) {
            ""
        }
    }
}
