package f.h.d.k.c

import android.net.Uri
import platform.common.core.user.UserManager

/**
 * 授权网页的参数：已登录用户的 id 与 token
 */
object a {
    /** [hasQuery] 为网址已带 "?"：以 "&" 接上，否则以 "?" 开头 */
    @JvmStatic
    fun a(hasQuery: Boolean): String = (if (hasQuery) "&" else "?") +
        "userId=" + Uri.encode(UserManager.getUserId()) + "&token=" + Uri.encode(UserManager.getUserToken())
}
