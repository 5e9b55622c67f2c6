package com.obvadex.unity.interfaces

import com.obvadex.unity.listener.UnityHttpCallback

/**
 * <p>
 * 网络请求
 */
interface IUnityHttpInterface {

    /**
     * get 请求
     */
    fun getHttp(url: String, callback: UnityHttpCallback?)

    /**
     * post 请求，json 请求体
     */
    fun postHttp(url: String, jsonString: String, callback: UnityHttpCallback?)

    /**
     * put 请求，json 请求体
     */
    fun putHttp(url: String, jsonString: String, callback: UnityHttpCallback?)

    /**
     * 请求配置信息
     */
    fun requestConfig(configKeyString: String, callback: UnityHttpCallback?)

    /**
     * 是否调试模式
     */
    fun isHttpDebug(): Boolean
}
