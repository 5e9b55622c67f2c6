package com.obvadex.web.helper

import android.net.Uri
import platform.common.core.user.UserManager

/**
 * 授权网页的参数：已登录用户的 id 与 token
 */
object AuthorizationParams {
    /** [hasQuery] 为网址已带 "?"：以 "&" 接上，否则以 "?" 开头 */
    @JvmStatic
    fun build(hasQuery: Boolean): String = (if (hasQuery) "&" else "?") +
        "userId=" + Uri.encode(UserManager.getUserId()) + "&token=" + Uri.encode(UserManager.getUserToken())
}
