package com.obvadex.ads.mediation.v2.api

import android.content.Context

/**
 * 替身：聚合广告平台 SDK 的入口。真实平台不在这里：它记下初始化的应用，
 * 按平台后台为本应用（1885）登记的广告位（ID → 类型、底价）应答请求，不出真实广告。
 */
class ObvaDexAdManagerHolder private constructor() {

    fun createObvaDexAdNative() = ObvaDexAdNative()

    companion object {
        private val holder = ObvaDexAdManagerHolder()

        /** 平台后台登记的广告位：广告位 ID → (类型, 底价 元/千次) */
        private val registered = mapOf(
            "1885001" to ("banner" to 8.0), "1885002" to ("interstitial" to 30.0),
            "1885003" to ("feed" to 10.0), "1885004" to ("splash" to 25.0), "1885005" to ("reward" to 50.0)
        )
        /** 初始化的应用 */
        private var appId: String? = null

        fun init(context: Context, appId: String) {
            this.appId = appId
        }

        fun get() = holder

        /** 登记的广告位，未登记为 null */
        internal fun position(id: String) = registered[id]
    }
}
