/*
 * Lazily created singleton holding the current game Activity through a WeakReference, so it never
 * keeps a finished Activity alive.
 */
package com.obvadex.unity.utils

import com.unity3d.player.UnityPlayerActivity
import java.lang.ref.WeakReference

/**
 * 当前的游戏 Activity，供 Unity 桥接类取用
 */
class UnityActivityUtils private constructor() {

    companion object {
        val instance: UnityActivityUtils by lazy { UnityActivityUtils() }
    }

    private var activityRef: WeakReference<UnityPlayerActivity>? = null

    fun setActivity(activity: UnityPlayerActivity?) {
        // Null clears it; a collected Activity also reads back as null.
        activityRef = activity?.let { WeakReference(it) }
    }

    /** 游戏 Activity，没有则为 null */
    fun getActivity(): UnityPlayerActivity? = activityRef?.get()
}
