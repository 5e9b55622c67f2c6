/*
 * Fixed validation errors numbered -1000 to -1006. The load helpers pass code and errorMsg
 * straight to the listener's onAdError.
 */
package com.dn.sdk

/**
 * 广告自定义错误：每种错误一个错误码和错误信息
 */
enum class AdCustomError(val code: Int, val errorMsg: String) {
    ContextError(-1000, "上下文为空或页面已关闭"),
    ParamsAdIdNullOrBlank(-1001, "广告位ID为空"),
    ParamsAdContainerNull(-1002, "广告容器为空"),
    ParamsAdWidthDpError(-1003, "广告宽度错误"),
    ParamsAdHeightDpError(-1004, "广告高度错误"),
    ParamsAdCountError(-1005, "广告数量错误"),
    LoadTimeOutError(-1006, "广告加载超时")
}
