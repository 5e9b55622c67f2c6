/*
 * Singleton handler that takes a View and ignores it.
 */
package com.obvadex.middle.adutils

import android.view.View

/**
 * startDrawTemplateAd 使用的空回调，不做任何处理
 */
object DrawNativeAndTemplateAdStartDrawTemplateAdLambda : (View) -> Unit {
    override fun invoke(it: View) {

    }
}
