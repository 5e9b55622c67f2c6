/*
 * Shows the privacy-policy and age-tips dialogs on the current Unity activity and turns privacy
 * consent into YSDK setup. checkPersonGuideDialog is the entry point: it either uses consent
 * stored earlier or opens the privacy dialog and waits for the choice. The two dialog fields keep
 * the last instance, so a second request while one is visible is ignored.
 */
package com.obvadex.unity.interfaces.impl

import com.dn.events.unity.UnityInitComplete
import com.obvadex.common.provider.IYSDKProvider
import com.obvadex.unity.interfaces.IUnityDialogInterface
import com.obvadex.unity.listener.UnityPersonGuideListener
import com.obvadex.unity.ui.AgeAppropriateTipsDialog
import com.obvadex.unity.ui.PersonGuideDialog
import com.obvadex.unity.utils.UnityActivityUtils
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import platform.common.core.user.UserManager

class UnityDialogImpl : IUnityDialogInterface {

    private var personGuideDialog: PersonGuideDialog? = null
    private var ageAppropriateTipsDialog: AgeAppropriateTipsDialog? = null

    /**
     * Resolved through ARouter on first use and reused after that.
     */
    private val ysdkProvider: IYSDKProvider by lazy {
        ARouter.getInstance().navigation(IYSDKProvider::class.java)
    }

    /**
     * 检查隐私政策：已同意直接回调，否则弹框
     */
    override fun checkPersonGuideDialog(listener: UnityPersonGuideListener?) {
        // Needs a current activity, and the !! throws if there is none. Everything after this runs
        // on that activity's UI thread, because dialogs may be shown from here.
        UnityActivityUtils.instance.getActivity()!!.runOnUiThread {
            if (UserManager.isPersonGuideAgreed()) {
                // Consent was given earlier, so setup runs with false, while a fresh agreement
                // below passes true. In both paths UnityInitComplete is posted before the caller
                // receives onAgree.
                ysdkProvider.initAndSetupYSDK(false)
                EventBus.getDefault().post(UnityInitComplete())
                listener?.onAgree()
            } else {
                showPersonGuideDialog(object : UnityPersonGuideListener {
                    override fun onAgree() {
                        ysdkProvider.initAndSetupYSDK(true)
                        EventBus.getDefault().post(UnityInitComplete())
                        listener?.onAgree()
                    }

                    // A refusal skips YSDK setup and the init event.
                    override fun onDisagree() {
                        listener?.onDisagree()
                    }
                })
            }
        }
    }

    /**
     * 显示适龄提示
     */
    override fun showAgeAppropriateTips() {
        if (ageAppropriateTipsDialog?.dialog?.isShowing == true) return
        val dialog = AgeAppropriateTipsDialog.newInstance()
        dialog.mInterceptBack = true
        dialog.mCancelOnTouchOutSide = false
        dialog.mFullScreen = true
        ageAppropriateTipsDialog = dialog
        // Without an activity the new dialog is still stored but never shown, so the next call
        // passes the guard and builds another one.
        UnityActivityUtils.instance.getActivity()?.apply {
            ageAppropriateTipsDialog?.show(this.supportFragmentManager, "AgeAppropriateTipsDialog")
        }
    }

    /**
     * 显示隐私政策弹框
     */
    override fun showPersonGuideDialog(listener: UnityPersonGuideListener?) {
        if (personGuideDialog?.dialog?.isShowing == true) return
        val dialog = PersonGuideDialog.newInstance()
        dialog.mInterceptBack = true
        dialog.mCancelOnTouchOutSide = false
        dialog.mFullScreen = true
        dialog.mUnityPersonGuideListener = listener
        personGuideDialog = dialog
        UnityActivityUtils.instance.getActivity()?.apply {
            personGuideDialog?.show(this.supportFragmentManager, "PersonGuideDialog")
        }
    }
}
