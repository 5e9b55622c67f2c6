/*
 * Handles a loaded splash ad: it notifies the listener, attaches the given interaction listener to
 * the ad, then, if the activity is still open, puts the ad's view into the request's container.
 */
package com.dn.sdk.platform.csj.helper

import android.app.Activity
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTSplashAd
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.splash.IAdSplashListener
import com.dn.sdk.platform.csj.preload.SplashInteractionListener

/**
 * 开屏页LoadSplashAdNewsLoad穿山甲回调加载成功
 */
internal class LoadSplashAdNewsLoad(
    //回调
    private val listener: IAdSplashListener?,
    //穿山甲返回广告
    private val ad: TTSplashAd?,
    //回调响应
    private var adInteractionListener: SplashInteractionListener?,
    //启动页上下文
    private val activity: Activity,
    //请求参数
    private val adRequest: AdRequest
) : () -> Unit {
    override fun invoke() {
        // 广告加载成功
        listener?.onAdLoad()
        // 穿山甲事件监听
        ad?.setSplashInteractionListener(adInteractionListener)
        // A finishing activity gets no view, though onAdLoad has already fired above.
        if (!activity.isFinishing) {// 当前页是否在展示
            // 开屏广告view, 需要添加到app的开屏view容器中
            adRequest.mAdContainer?.removeAllViews()
            val container: ViewGroup? = adRequest.mAdContainer
            // A null ad, view or container leaves the container empty after the clearing above.
            ad?.splashView?.let { container?.addView(it) }
        }
    }
}
