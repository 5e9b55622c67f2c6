package com.obvadex.unity.interfaces

import com.obvadex.unity.listener.UnityPersonGuideListener

/**
 * <p>
 * 弹框相关
 */
interface IUnityDialogInterface {

    /** 检查隐私政策：已同意直接回调，否则弹框 */
    fun checkPersonGuideDialog(listener: UnityPersonGuideListener?)

    /** 显示适龄提示 */
    fun showAgeAppropriateTips()

    /** 显示隐私政策弹框 */
    fun showPersonGuideDialog(listener: UnityPersonGuideListener?)
}
