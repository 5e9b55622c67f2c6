package app.network.callback

import com.obvadex.network.exception.ApiException

/** 请求回调，在主线程回调 */
abstract class HttpCallback<T> {

    /** 请求失败 */
    abstract fun onError(e: ApiException?)

    /** 请求成功，无内容时为 null */
    abstract fun onSuccess(t: T?)
}
