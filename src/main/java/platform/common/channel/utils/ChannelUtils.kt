package platform.common.channel.utils

import app.core.ApplicationHolder
import com.obvadex.unity.R

/**
 * 渠道工具
 */
object ChannelUtils {

    /** 渠道名：随包发布的设置 channel_name */
    fun getChannelName(): String = ApplicationHolder.getApplication().getString(R.string.channel_name)
}
