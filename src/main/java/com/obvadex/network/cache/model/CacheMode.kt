package com.obvadex.network.cache.model

/** 缓存模式 */
enum class CacheMode {
    /** 不用缓存，每次都请求网络 */
    NO_CACHE
}
