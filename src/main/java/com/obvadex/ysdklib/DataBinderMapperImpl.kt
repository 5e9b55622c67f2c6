/*
 * Every method of this mapper answers that nothing is known: null bindings for single views and
 * view arrays, layout id 0 for any tag, no BR name.
 */
package com.obvadex.ysdklib

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** 数据绑定映射器：本模块没有数据绑定布局 */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(c: DataBindingComponent?, v: View?, id: Int): ViewDataBinding? = null
    override fun getDataBinder(c: DataBindingComponent?, v: Array<View>?, id: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(id: Int): String? = null
}
