/*
 * Each TTSplashAd interaction event makes one matching ShowSplash call: clicked, show, skip or
 * time over. The view and type arguments are not passed on.
 */
package com.dn.sdk.platform.csj.preload

import android.view.View
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.dn.sdk.platform.csj.helper.ShowSplashClicked
import com.dn.sdk.platform.csj.helper.ShowSplashShow
import com.dn.sdk.platform.csj.helper.ShowSplashSkip
import com.dn.sdk.platform.csj.helper.ShowSplashTimeOver

/**
 * 穿山甲开屏广告的交互回调，转给预加载管理的回调
 */
class SplashInteractionListener : TTSplashAd.AdInteractionListener {
    override fun onAdClicked(view: View?, type: Int) = ShowSplashClicked()
    override fun onAdShow(view: View?, type: Int) = ShowSplashShow()
    override fun onAdSkip() = ShowSplashSkip()
    override fun onAdTimeOver() = ShowSplashTimeOver()
}
