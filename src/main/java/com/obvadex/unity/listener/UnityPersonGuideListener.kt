package com.obvadex.unity.listener

/**
 * 隐私政策弹框回调
 */
interface UnityPersonGuideListener {
    /** 同意 */
    fun onAgree()

    /** 不同意 */
    fun onDisagree()
}
