/*
 * Wraps one shared OkHttpClient in a small builder. get, post and put each create an HttpRequest,
 * optional settings are chained onto it, and execute sends it asynchronously. OkHttp calls back on
 * its worker thread, so every result is posted to the main looper before it reaches HttpCallback.
 */
package app.network

import android.os.Handler
import android.os.Looper
import app.network.callback.HttpCallback
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.exception.ApiException
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/** 网络请求 */
object HttpClient {

    internal val client: OkHttpClient by lazy { OkHttpClient() }

    fun get(url: String) = HttpRequest("GET", url)

    fun post(url: String) = HttpRequest("POST", url)

    fun put(url: String) = HttpRequest("PUT", url)
}

/** 一个请求：在后台线程发出，结果回到主线程 */
class HttpRequest(private val method: String, private val url: String) {

    private var cacheMode: CacheMode? = null
    private var jsonBody = ""

    fun cacheMode(mode: CacheMode) = apply { cacheMode = mode }

    fun setJsonBody(json: String) = apply { jsonBody = json }

    fun execute(callback: HttpCallback<String>) {
        val builder = Request.Builder().url(url)
        // NO_CACHE forces a network fetch. Any other mode, or no mode at all, leaves OkHttp's
        // default caching in place.
        if (cacheMode == CacheMode.NO_CACHE) builder.cacheControl(CacheControl.FORCE_NETWORK)
        // GET requests carry no body. Other methods send jsonBody as JSON, which is an empty
        // string when setJsonBody was never called.
        val body = if (method == "GET") null else jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())
        val main = Handler(Looper.getMainLooper())
        HttpClient.client.newCall(builder.method(method, body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onError(ApiException(-1, e.message, e)) }
            }

            override fun onResponse(call: Call, response: Response) {
                // 无内容时回调 null；读响应出错按网络错误回调
                val text = try {
                    // use closes the response once the body has been read, before the result is
                    // posted.
                    response.use { it.body?.string() }?.ifEmpty { null }
                } catch (e: IOException) {
                    // Failures while reading take the same path as network failures and are
                    // reported with code -1.
                    return onFailure(call, e)
                }
                main.post {
                    // Non-2xx codes go to onError with the HTTP code and the body text, or with
                    // the status message when the body is empty.
                    if (response.isSuccessful) callback.onSuccess(text)
                    else callback.onError(ApiException(response.code, text ?: response.message))
                }
            }
        })
    }
}
