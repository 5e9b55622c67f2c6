/*
 * ARouter provider wrapping YSDK: setup with its user listener, forwarding of activity results,
 * guest login, and the listener receiving YSDK events.
 */
package com.obvadex.common.provider

import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import com.obvadex.common.ysdk.YSDKListener

/**
 * YSDK 服务（腾讯登录与防沉迷）
 */
interface IYSDKProvider : IProvider {
    /** 初始化 YSDK 并设置其用户监听 */
    fun initAndSetupYSDK(debug: Boolean?)
    fun onYSDKActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    /** 游客登录 */
    fun onYSDKGuestLogin()
    fun setYSDKListener(listener: YSDKListener?)
}
