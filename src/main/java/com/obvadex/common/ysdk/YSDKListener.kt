/*
 * Events that YSDK forwards to the game: a request to end it, login and logout.
 */
package com.obvadex.common.ysdk

/**
 * YSDK 回调（主线程）
 */
interface YSDKListener {
    /** YSDK 要求结束游戏 */
    fun finishGame()
    fun login()
    fun logout()
}
