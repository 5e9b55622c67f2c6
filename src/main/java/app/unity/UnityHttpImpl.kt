/*
 * Sends HTTP requests made by Unity through HttpClient and returns the results on a
 * UnityHttpCallback. Each public method builds the request, turns caching off and runs it with one
 * of the nested adapters. The adapters send a null body or an ApiException to onFailed as text and
 * pass any other body to onSuccess. The Get, Post and Put adapters behave the same way; the config
 * adapter differs only in its messages, including one for a null exception. A null callback is
 * accepted everywhere, and the result is then thrown away.
 */
package app.unity

import app.common.utils.buildRequestUrl
import app.network.HttpClient
import app.network.callback.HttpCallback
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.exception.ApiException
import com.obvadex.unity.interfaces.IUnityHttpInterface
import com.obvadex.unity.listener.UnityHttpCallback

/**
 * 网络请求接口实现类
 */
class UnityHttpImpl : IUnityHttpInterface {

    /**
     * Get 请求回调
     */
    class GetHttpCallback(val callback: UnityHttpCallback?) : HttpCallback<String>() {
        override fun onError(e: ApiException?) {
            // Calling toString on a null exception gives the text null instead of throwing.
            callback?.onFailed(e.toString())
        }

        override fun onSuccess(t: String?) {
            // A null body goes to onFailed, so onSuccess only ever gets a non-null string; when
            // callback is null, the elvis branch does nothing.
            t?.let {
                callback?.onSuccess(t)
            } ?: callback?.onFailed("onSuccess 返回数据为 null")
        }
    }

    /**
     * Post 请求回调
     */
    class PostHttpCallback(val callback: UnityHttpCallback?) : HttpCallback<String>() {
        override fun onError(e: ApiException?) {
            callback?.onFailed(e.toString())
        }

        override fun onSuccess(t: String?) {
            t?.let {
                callback?.onSuccess(t)
            } ?: callback?.onFailed("onSuccess 返回数据为 null")
        }
    }

    /**
     * Put 请求回调
     */
    class PutHttpCallback(val callback: UnityHttpCallback?) : HttpCallback<String>() {
        override fun onError(e: ApiException?) {
            callback?.onFailed(e.toString())
        }

        override fun onSuccess(t: String?) {
            t?.let {
                callback?.onSuccess(t)
            } ?: callback?.onFailed("onSuccess 返回数据为 null")
        }
    }


    /**
     * 配置请求回调
     */
    class ConfigHttpCallback(val callback: UnityHttpCallback?) : HttpCallback<String>() {
        override fun onError(e: ApiException?) {
            // Unlike the other adapters, a null exception gets its own message instead of the text
            // null.
            if (e == null) {
                callback?.onFailed("未知错误")
            } else {
                callback?.onFailed(e.toString())
            }
        }

        override fun onSuccess(t: String?) {
            if (t == null) {
                callback?.onFailed("请求成功,返回数据为null")
            } else {
                callback?.onSuccess(t)
            }
        }
    }


    /**
     * get 请求接口
     */
    override fun getHttp(url: String, callback: UnityHttpCallback?) {
        val request = HttpClient.get(url)
        // Caching is turned off before execute; every request method here does the same.
        request.cacheMode(CacheMode.NO_CACHE)
        request.execute(GetHttpCallback(callback))
    }

    /**
     * post 请求接口
     */
    override fun postHttp(url: String, jsonString: String, callback: UnityHttpCallback?) {
        val request = HttpClient.post(url)
        // The JSON text is sent as the body without being parsed or checked here.
        request.setJsonBody(jsonString)
        request.cacheMode(CacheMode.NO_CACHE)
        request.execute(PostHttpCallback(callback))
    }

    /**
     * put 请求接口
     */
    override fun putHttp(url: String, jsonString: String, callback: UnityHttpCallback?) {
        val request = HttpClient.put(url)
        request.setJsonBody(jsonString)
        request.cacheMode(CacheMode.NO_CACHE)
        request.execute(PutHttpCallback(callback))
    }

    /**
     * 请求配置信息接口
     */
    override fun requestConfig(configKeyString: String, callback: UnityHttpCallback?) {
        // A key without the required prefix fails at once, and no network call is made.
        if (!configKeyString.startsWith("gzdfj")) {
            callback?.onFailed("configKeyString is mast start with gzdfj ")
            return
        }
        // The key goes into the path with a -prod suffix, for example gzdfjA becomes
        // .../calculate/gzdfjA-prod, and the URL then goes through buildRequestUrl.
        val request = HttpClient.get(
                "https://config.example/rule/v1/calculate/$configKeyString-prod".buildRequestUrl())
        request.cacheMode(CacheMode.NO_CACHE)
        request.execute(ConfigHttpCallback(callback))
    }

    /**
     * 是否调试模式
     */
    override fun isHttpDebug(): Boolean {
        // Always reports that debug mode is off.
        return false
    }

}
