package com.dn.sdk.bean

/**
 * 开屏预加载状态
 */
enum class PreloadAdState { Success, Error, Shown }
