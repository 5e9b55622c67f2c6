/*
 * Holds one YSDK listener in a shared field; finishGame, login and logout forward to it and do
 * nothing while none is set.
 */
package com.obvadex.ysdk

import com.obvadex.common.ysdk.YSDKListener

/**
 * 持有设置的 YSDKListener，把 YSDK 的结果转给它
 */
object YSdkListenerApi {

    private var listener: YSDKListener? = null

    fun setListener(listener: YSDKListener?) {
        this.listener = listener
    }

    fun finishGame() {
        listener?.finishGame()
    }

    fun login() {
        listener?.login()
    }

    fun logout() {
        listener?.logout()
    }
}
