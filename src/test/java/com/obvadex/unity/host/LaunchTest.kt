/*
 * Launches the app from its LAUNCHER entry and checks that the privacy-consent dialog appears on
 * first start. It prints every visible text of the splash and the dialog, and saves a PNG of both
 * drawn into one bitmap. NATIVE graphics mode is needed so that drawing produces real pixels.
 */
package com.obvadex.unity.host

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import com.obvadex.unity.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * 启动命令：像 Android 那样启动应用，打印首屏文字，截图存到 target/first-screen.png。
 * 同时是第一个测试：首次启动时闪屏打开并弹出隐私政策框。
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {

    @Test
    fun firstLaunchShowsConsentDialog() {
        val splash = AppHost.launch()
        val dialog: Dialog = AppHost.consentDialog(splash)!!.requireDialog()
        assertTrue(dialog.isShowing)
        // The dialog has its own window, so its texts are collected separately from the splash's.
        val texts = AppHost.texts(splash.window.decorView) + AppHost.texts(dialog.window!!.decorView)
        texts.forEach { println("首屏: $it") }
        assertTrue(texts.any { it.contains(splash.getString(R.string.unity_privacy_text)) })

        val screen = splash.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        // The dialog is drawn over the splash at the bitmap's origin, not at its window position.
        Canvas(bitmap).also { screen.draw(it); dialog.window!!.decorView.draw(it) }
        // The path is relative to the working directory the tests run in.
        File("target").mkdirs()
        File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("截图: " + File("target/first-screen.png").absolutePath)
    }
}
