package com.dn.events.unity

/**
 * 事件：Unity 侧初始化完成（隐私政策已同意、YSDK 已设置）
 */
class UnityInitComplete
