/*
 * Dialog fragment built on a view-binding base. The close icon dismisses it, and the content text
 * gets LinkMovementMethod so link spans in that text respond to taps. newInstance attaches an
 * empty argument Bundle.
 */
package com.obvadex.unity.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.obvadex.common.base.dialog.BaseVBDialogFragment
import com.obvadex.unity.databinding.DialogAgeAppropriateTipsBinding

class AgeAppropriateTipsDialog : BaseVBDialogFragment<DialogAgeAppropriateTipsBinding>() {

    companion object {
        fun newInstance(): AgeAppropriateTipsDialog {
            val fragment = AgeAppropriateTipsDialog()
            val args = Bundle()
            fragment.arguments = args

            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }
}
