/*
 * First-launch privacy consent dialog. updateContent finds the agreement phrase and the
 * privacy-policy phrase inside the content string and turns each into a bold, underlined, tinted
 * link that opens a web page through the UnityWebImpl delegate. The agree button records consent
 * with PrivacyAgreement before dismissing, while the disagree button only dismisses. Each button
 * then notifies mUnityPersonGuideListener, which the host sets after newInstance and before the
 * user can press a button.
 */
package com.obvadex.unity.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.core.common.privacy.PrivacyAgreement
import com.obvadex.common.base.dialog.BaseVBDialogFragment
import com.obvadex.unity.R
import com.obvadex.unity.databinding.DialogPersonGuideBinding
import com.obvadex.unity.interfaces.IUnityWebInterface
import com.obvadex.unity.interfaces.impl.UnityWebImpl
import com.obvadex.unity.listener.UnityPersonGuideListener

/**
 * 首次弹框
 */
class PersonGuideDialog : BaseVBDialogFragment<DialogPersonGuideBinding>(), IUnityWebInterface {

    /**
     * Assigned by the host after creation; when it is null, the buttons only dismiss the dialog.
     */
    var mUnityPersonGuideListener: UnityPersonGuideListener? = null

    /**
     * Handles openWebActivity for this dialog's IUnityWebInterface role.
     */
    private val webDelegate = UnityWebImpl()

    companion object {
        fun newInstance(): PersonGuideDialog {
            val fragment = PersonGuideDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private fun updateContent() {
        val contentText = getString(R.string.unity_person_guide_content)
        val slasText = getString(R.string.unity_slas_text)
        val privacyText = getString(R.string.unity_privacy_text)
        // indexOf locates each phrase as an exact substring of the content, and the end is start
        // plus length. For example, a 6-character phrase found at index 10 gets the span range
        // [10, 16).
        val slasTextStart = contentText.indexOf(slasText)
        val slasTextEnd = slasTextStart + slasText.length
        val privacyTextStart = contentText.indexOf(privacyText)
        val privacyTextEnd = privacyText.length + privacyTextStart

        val contentColor = ContextCompat.getColor(requireContext(), R.color.person_guide_color)
        // Used as highlightColor so a tapped link shows no selection background.
        val transparent = ContextCompat.getColor(requireContext(), R.color.transparent)

        val contentStr = SpannableString(contentText)

        // Tapping this span opens the agreement page, with its title taken from a string resource.
        contentStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebActivity(
                    "https://policy.example/#/Slas",
                    getString(R.string.unity_web_slas_title)
                )
            }

            // Keeps the default link styling from super, then overrides the color and forces bold
            // and underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = contentColor
                ds.isFakeBoldText = true
                ds.isUnderlineText = true
            }
        }, slasTextStart, slasTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        contentStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebActivity(
                    "https://policy.example/#/privacy",
                    getString(R.string.unity_web_privacy_title)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = contentColor
                ds.isFakeBoldText = true
                ds.isUnderlineText = true
            }
        }, privacyTextStart, privacyTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        mViewBinding.tvContent.highlightColor = transparent
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance() // 开始响应点击事件
        mViewBinding.tvContent.text = contentStr
    }

    override fun initView(savedInstanceState: Bundle?) {
        updateContent()

        mViewBinding.imgBtnAgree.setOnClickListener {
            //弹出首次安全隐私政策的标记
            PrivacyAgreement.markAgreed()
            // Dismissed before the listener runs, so the host's follow-up, the storage permission
            // check in SplashActivity, starts with the dialog already closed.
            dismiss()
            mUnityPersonGuideListener?.onAgree()
        }

        mViewBinding.tvDisagree.setOnClickListener {
            dismiss()
            mUnityPersonGuideListener?.onDisagree()
        }

    }

    /**
     * Satisfies IUnityWebInterface by passing straight to the delegate; both ClickableSpans route
     * through here.
     */
    override fun openWebActivity(url: String, title: String?) {
        webDelegate.openWebActivity(url, title)
    }
}
