/*
 * Passes the stored error code and message to the splash listener PreloadAdManager holds when
 * invoked; it leaves the preload state unchanged.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.platform.csj.preload.PreloadAdManager

/**
 * 开屏页PreloadSplashAdNewsError预加载穿山甲广告错误回调
 */
internal class PreloadSplashAdNewsError(
    //穿山甲返回的错误码
    private val code: Int,
    //穿山甲返回的错误信息
    private val errorMsg: String
) : () -> Unit {
    override fun invoke() {
        PreloadAdManager.getSplashListener()?.onAdError(code, errorMsg)
    }

}
