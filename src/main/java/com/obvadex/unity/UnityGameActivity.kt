/*
 * Game Activity that hosts the Unity player view inside fl_unity of its own layout and registers
 * itself with UnityActivityUtils for the Unity bridge.
 */
package com.obvadex.unity

import android.os.Bundle
import com.obvadex.unity.databinding.ActivityUnityPlayerBinding
import com.obvadex.unity.utils.UnityActivityUtils
import com.unity3d.player.UnityPlayerActivity

/**
 * 游戏界面：Unity 播放器放在 fl_unity 中，其上是广告容器
 */
class UnityGameActivity : UnityPlayerActivity() {

    private lateinit var binding: ActivityUnityPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.flUnity.addView(mUnityPlayer)
        UnityActivityUtils.instance.setActivity(this)
    }

    override fun onDestroy() {
        // Clears the shared reference only if it still points here, so a newer game Activity
        // registered meanwhile stays.
        if (UnityActivityUtils.instance.getActivity() === this) {
            UnityActivityUtils.instance.setActivity(null)
        }
        super.onDestroy()
    }
}
