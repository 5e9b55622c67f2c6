/*
 * YSDK operations exposed to Unity with the same signatures as the YSDK provider: setup, result
 * forwarding, guest login and event listener.
 */
package com.obvadex.unity.interfaces

import android.content.Intent
import com.obvadex.common.ysdk.YSDKListener

/**
 * <p>
 * YSDK 相关
 */
interface IUnityYSDKInterface {

    /** 初始化并设置 YSDK */
    fun initAndSetupYSDK(debug: Boolean?)

    fun onYSDKActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /** 游客登录 */
    fun onYSDKGuestLogin()

    fun setYSDKListener(listener: YSDKListener?)
}
