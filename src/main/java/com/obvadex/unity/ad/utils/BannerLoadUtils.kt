/*
 * Shows a banner in the current activity's fl_ad_banner container and remembers whether the last
 * attempt succeeded. loadBanner needs a current activity, switches to the UI thread and sizes the
 * banner to the screen width in dp. Its listener sets the shared flag that loadBannerSuccess
 * reads. The flag is written asynchronously, so a read right after loadBanner may still see the
 * previous result.
 */
package com.obvadex.unity.ad.utils

import android.view.ViewGroup

import com.dn.sdk.listener.banner.SimpleBannerListener
import com.obvadex.unity.R
import com.obvadex.unity.utils.UnityActivityUtils

import app.ads.BannerAdManager

import lib.app.ui.display.DisplayUtils

/**
 * banner 广告的加载：记下上次是否加载成功
 */
object BannerLoadUtils {


    private var mBannerLoad = false


    fun loadBanner(reload: Boolean) {

        // Throws IllegalStateException when no activity is current.
        val activity = checkNotNull(UnityActivityUtils.instance.getActivity())

        activity.runOnUiThread {
            val topContainer = activity.findViewById<ViewGroup>(R.id.fl_ad_banner)
            //屏幕宽度（像素）
            val width = DisplayUtils.getScreenWidth(activity)
            //屏幕宽度（dp）
            val px2dp = DisplayUtils.pxToDp(activity, width)
            BannerAdManager.showBannerAd(
                activity,
                topContainer,
                px2dp,
                px2dp / 300f * 45f,
                object : SimpleBannerListener() {
                    override fun onAdError(code: Int, errorMsg: String?) {
                        super.onAdError(code, errorMsg)
                        mBannerLoad = false
                    }

                    override fun onAdStatus(code: Int, obj: Any?) {
                        super.onAdStatus(code, obj)
                        // Any status callback counts as success, whatever its code.
                        mBannerLoad = true
                    }
                })
        }
    }

    fun loadBannerSuccess(): Boolean {
        return mBannerLoad
    }
}
