/*
 * DialogFragment base that inflates the binding named by the subclass's type argument in
 * onCreateView and calls initView from onViewCreated. Outside-touch cancel and back interception
 * are read once when the dialog is created, and the full-screen layout is applied each time it
 * starts, so set those flags before showing.
 */
package com.obvadex.common.base.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * ViewBinding 的弹框基类：按泛型参数生成绑定，视图建好后调 initView
 */
abstract class BaseVBDialogFragment<VB : ViewBinding> : DialogFragment() {

    protected lateinit var mViewBinding: VB

    /** 拦截返回键 */
    var mInterceptBack = false

    /** 点击外部取消 */
    var mCancelOnTouchOutSide = true

    /** 全屏 */
    var mFullScreen = false

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        mViewBinding = type.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(mCancelOnTouchOutSide)
            // The listener returns true for back-key down and up alike, so back never cancels the
            // dialog; other keys return false and keep default handling.
            if (mInterceptBack) setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after the window exists; match_parent both ways and a transparent
        // background let content span the screen.
        if (mFullScreen) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
