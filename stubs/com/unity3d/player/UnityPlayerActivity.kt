// 替身：Unity 引擎的 UnityPlayerActivity。真引擎不在这里；它只放一块普通的视图当作游戏画面。
package com.unity3d.player

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

open class UnityPlayerActivity : AppCompatActivity() {

    /** 游戏画面 */
    protected lateinit var mUnityPlayer: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A plain TextView serves as the game screen here, whereas Unity creates a UnityPlayer
        // view.
        mUnityPlayer = TextView(this).apply {
            text = "游戏画面"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.BLACK)
        }
        setContentView(mUnityPlayer)
        mUnityPlayer.requestFocus()
    }
}
