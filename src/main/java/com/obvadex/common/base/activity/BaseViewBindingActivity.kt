/*
 * Activity base that creates the binding named by the subclass's type argument, sets it as
 * content, then calls initView.
 */
package com.obvadex.common.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * ViewBinding 的 Activity 基类：按泛型参数生成绑定，设为界面内容，再调 initView
 */
abstract class BaseViewBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    protected lateinit var mViewBinding: VB

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a direct subclass with a concrete binding class as its type argument passes these
        // casts.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        mViewBinding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(mViewBinding.root)
        // Called after setContentView, so mViewBinding and the content view are ready inside
        // initView.
        initView(savedInstanceState)
    }
}
