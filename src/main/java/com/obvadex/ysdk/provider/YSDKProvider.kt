/*
 * Connects the YSDK library to the game: initAndSetupYSDK starts it and registers a user listener
 * whose outcomes pass through YSdkListenerApi to whichever listener setYSDKListener last stored.
 * Activity results and guest login go straight to YSDK.
 */
package com.obvadex.ysdk.provider

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvadex.common.provider.IYSDKProvider
import com.obvadex.common.ysdk.YSDKListener
import com.obvadex.ysdk.YSdkListenerApi
import com.tencent.ysdk.api.UserListener
import com.tencent.ysdk.api.UserLoginRet
import com.tencent.ysdk.api.YSDKApi

/**
 * YSDK 服务：调用 YSDK，其登录结果经 YSdkListenerApi 转给设置的监听
 */
@Route(path = "/ysdk/ysdkProvider")
class YSDKProvider : IYSDKProvider {

    override fun init(context: Context?) {}

    override fun initAndSetupYSDK(debug: Boolean?) {
        // A null debug flag counts as false.
        YSDKApi.init(debug == true)
        YSDKApi.setUserListener(object : UserListener {
            // 登录成功进入游戏；YSDK 拒绝登录（未初始化、防沉迷等）则结束游戏
            override fun onLoginNotify(ret: UserLoginRet) {
                if (ret.flag == UserLoginRet.SUCC) YSdkListenerApi.login() else YSdkListenerApi.finishGame()
            }

            override fun onLogoutNotify() {
                YSdkListenerApi.logout()
            }
        })
    }

    /**
     * Forwards each activity result unchanged, whatever its request code.
     */
    override fun onYSDKActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        YSDKApi.onActivityResult(requestCode, resultCode, data)
    }

    override fun onYSDKGuestLogin() {
        YSDKApi.guestLogin()
    }

    /**
     * Login and logout outcomes reach no one until this is called, since YSdkListenerApi starts
     * with no listener.
     */
    override fun setYSDKListener(listener: YSDKListener?) {
        YSdkListenerApi.setListener(listener)
    }
}
