package com.obvadex.unity.listener

/**
 * 网络请求回调（主线程）
 */
interface UnityHttpCallback {

    /** 请求成功，返回数据 */
    fun onSuccess(result: String)

    /** 请求失败，失败信息 */
    fun onFailed(msg: String)
}
