/*
 * Function object that passes the error code and message it was built with to the splash listener;
 * a null listener is skipped.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.listener.splash.IAdSplashListener

/**
 * 开屏页LoadSplashAdNewsError穿山甲回调Error
 */
internal class LoadSplashAdNewsError(
    //回调
    private val listener: IAdSplashListener?,
    //穿山甲返回的错误码
    private val code: Int,
    //穿山甲返回的错误信息
    private val errorMsg: String
) : () -> Unit {
    override fun invoke() {
        listener?.onAdError(code, errorMsg)
    }
}
