package f.g.c.g.f.c

import com.dn.sdk.bean.PreloadAdState
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative

/**
 * 开屏预加载：预加载到的广告与预加载状态
 */
object b {
    private var adNative: ObvaDexAdNative? = null
    private var state: PreloadAdState? = null

    /** 预加载到的广告 */
    fun h(): ObvaDexAdNative? = adNative

    fun i(native: ObvaDexAdNative?) {
        adNative = native
    }

    /** 设置预加载状态 */
    fun j(preloadState: PreloadAdState) {
        state = preloadState
    }
}
