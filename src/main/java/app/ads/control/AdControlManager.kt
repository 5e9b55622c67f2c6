package app.ads.control

import com.obvadex.middle.adutils.adcontrol.AdControlBean

/**
 * 广告控制配置
 */
object AdControlManager {

    /** 当前的广告控制配置，默认 {"refreshInterval":20} */
    var adControlBean: AdControlBean = AdControlBean()
}
