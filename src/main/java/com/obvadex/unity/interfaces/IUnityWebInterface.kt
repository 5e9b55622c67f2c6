package com.obvadex.unity.interfaces

/**
 * <p>
 * 浏览器相关
 */
interface IUnityWebInterface {
    /** 打开网页，[title] 为空时用网页自己的标题 */
    fun openWebActivity(url: String, title: String?)
}
