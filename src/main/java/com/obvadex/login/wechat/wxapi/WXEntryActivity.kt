/*
 * Receives WeChat SDK results and turns them into a one-shot callback. Before starting WeChat,
 * callers store a WechatLoginCallback and a WXLoginType in the companion. When the activity is
 * created or gets a new intent, the intent goes to the WeChat API, which calls onResp. onResp maps
 * the error code to a toast and to success or failure, and every branch finishes the activity.
 * Each notify clears the shared callback, so it fires at most once and must be set again before
 * the next request.
 */
package com.obvadex.login.wechat.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.wechat.WechatLoginManager
import app.wechat.callback.WechatLoginCallback
import base.common.ui.toast.ToastUtil
import com.obvadex.login.wechat.state.WXLoginType
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信回调
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * 主要用于过度回调变量
     */
    companion object {


        private var callback: WechatLoginCallback? = null
        private var loginType: WXLoginType? = null

        fun setCallback(callback: WechatLoginCallback?) {
            WXEntryActivity.callback = callback
        }

        fun setLoginType(type: WXLoginType?) {
            loginType = type
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatLoginManager.getWxApi().handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Replaces the stored intent so later getIntent calls see this delivery rather than the
        // one that created the activity.
        setIntent(intent)
        WechatLoginManager.getWxApi().handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {}

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(baseResp: BaseResp) {
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                when (baseResp.type) {
                    // 登录授权
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // An auth response, so the cast to SendAuth.Resp holds in this branch.
                        val code: String = (baseResp as SendAuth.Resp).code // 获取登录
                        notifySuccess(code)
                        finish()
                    }
                    // 分享
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        ToastUtil.show("分享成功")
                        finish()
                    }
                    else -> finish()
                }
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                ToastUtil.show("用户取消登录")
                // Cancel, denial and unsupported each report a fixed code string to the callback
                // instead of the SDK's errStr.
                notifyFailure("ERR_USER_CANCEL")
                finish()
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastUtil.show("用户拒绝授权")
                notifyFailure("ERR_AUTH_DENIED")
                finish()
            }

            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                ToastUtil.show("用户取消授权")
                notifyFailure("ERR_AUTH_DENIED")
                finish()
            }

            else -> {
                // Any other code passes the SDK's own error text to both the toast and the failure
                // callback.
                val errorMsg: String = baseResp.errStr
                ToastUtil.show(errorMsg)
                notifyFailure(baseResp.errStr)
                finish()
            }
        }
    }

    private fun notifySuccess(code: String) {
        // A missing login type falls back to TYPE_LOGIN. loginType itself is never cleared here,
        // so it carries over to later responses until it is set again.
        callback?.onSuccess(loginType ?: WXLoginType.TYPE_LOGIN, code)
        callback = null
    }

    private fun notifyFailure(error: String) {
        callback?.onFailed(error)
        callback = null
    }


}
