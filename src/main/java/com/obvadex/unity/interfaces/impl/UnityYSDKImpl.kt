/*
 * Forwards Unity-facing SDK calls to an IYSDKProvider obtained through ARouter. Each method passes
 * its arguments straight through. The listener setter wraps the caller's listener, so the
 * provider's callbacks reach it.
 */
package com.obvadex.unity.interfaces.impl

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.obvadex.common.provider.IYSDKProvider
import com.obvadex.common.ysdk.YSDKListener
import com.obvadex.unity.interfaces.IUnityYSDKInterface

class UnityYSDKImpl : IUnityYSDKInterface {

    /**
     * Resolved on first use, so the first method called performs the ARouter lookup.
     */
    private val ysdkProvider: IYSDKProvider by lazy { ARouter.getInstance().navigation(IYSDKProvider::class.java) }

    override fun initAndSetupYSDK(debug: Boolean?) {
        ysdkProvider.initAndSetupYSDK(debug)
    }

    override fun onYSDKActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ysdkProvider.onYSDKActivityResult(requestCode, resultCode, data)
    }

    override fun onYSDKGuestLogin() {
        ysdkProvider.onYSDKGuestLogin()
    }

    override fun setYSDKListener(listener: YSDKListener?) {
        // A new wrapper is registered on every call, and each callback forwards with ?. so passing
        // null registers callbacks that do nothing.
        ysdkProvider.setYSDKListener(object : YSDKListener {
            override fun finishGame() {
                listener?.finishGame()
            }

            override fun login() {
                listener?.login()
            }

            override fun logout() {
                listener?.logout()
            }
        })
    }

}
