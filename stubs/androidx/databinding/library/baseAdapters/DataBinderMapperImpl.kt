// 替身：数据绑定库 baseAdapters 的数据绑定映射器。本工程未用其布局，映射不到任何绑定。
package androidx.databinding.library.baseAdapters

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? = null
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>?, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    /**
     * Returns null for every ID, whereas the library's mapper names BR ID 0 "_all".
     */
    override fun convertBrIdToString(localId: Int): String? = null
}
