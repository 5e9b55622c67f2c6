/*
 * Marks the preload as failed and reports the stored code and message to the listener, both on the
 * activity's UI thread.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity
import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.listener.splash.IAdSplashListener
import com.dn.sdk.platform.obvadex.preload.PreloadAdManager

internal class PreloadOnAdErrorAction(
    private val activity: Activity,
    private val listener: IAdSplashListener?,
    private val code: Int,
    private val errorMsg: String
) : () -> Unit {
    override fun invoke() {
        // runOnUiThread runs the block at once when already on the UI thread and otherwise posts
        // it, so invoke may return first.
        activity.runOnUiThread {
            // setPreloadState(Error) comes before the listener and runs even when the listener is
            // null.
            PreloadAdManager.setPreloadState(PreloadAdState.Error)
            listener?.onAdError(code, errorMsg)
        }
    }

}
