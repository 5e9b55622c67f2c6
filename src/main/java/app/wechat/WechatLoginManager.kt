/*
 * Holds one WeChat API instance for the app and starts WeChat authorization requests with it.
 * login first checks that the WeChat client is installed. It then stores the login type and
 * callback on WXEntryActivity, and only after that sends the SendAuth request that asks for user
 * info.
 */
package app.wechat

import app.core.ApplicationHolder
import app.core.util.ToastUtil
import app.wechat.callback.WechatLoginCallback
import com.obvadex.login.wechat.state.WXLoginType
import com.obvadex.login.wechat.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录管理器
 */
object WechatLoginManager {

    /**
     * Built when the object is first used, so ApplicationHolder must be able to return the
     * application by then.
     */
    private val wxApi: IWXAPI = run {
        // APP_ID 替换为你的应用从官方网站申请到的合法appId
        val APP_ID = "YOUR_WX_APP_ID"
        WXAPIFactory.createWXAPI(ApplicationHolder.getApplication(), APP_ID, true).apply {
            registerApp(APP_ID)
        }
    }

    fun getWxApi(): IWXAPI {
        return wxApi
    }

    fun isWxAppInstalled(): Boolean{
        return wxApi.isWXAppInstalled;
    }
    /**
     * 发起微信登录
     */
    fun login(loginType: WXLoginType, callBack: WechatLoginCallback) {
        // Without the client, the failure goes both to the callback and to a toast, and no request
        // is sent.
        if (!isWxAppInstalled()) {
            callBack.onFailed("没有安装微信客户端")
            ToastUtil.show("没有安装微信客户端")
            return
        }
        // The type and callback are stored before sendReq, so they are already in place when the
        // result comes back outside this call.
        WXEntryActivity.run {
            this.setLoginType(loginType)
            this.setCallback(callBack)
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo" // 授权获取用户信息
        req.state = "wechat_sdk_demo_test"
        wxApi.sendReq(req)
    }
}
