package com.obvadex.yfsdk.loader

/**
 * 广告预加载回调（由游戏传入）
 */
interface IPreloadAdListener
