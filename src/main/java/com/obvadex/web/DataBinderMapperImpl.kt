/*
 * Data binding mapper for the one layout here, web_activity_web_view: it maps that layout's id to
 * a WebActivityWebViewBinding and its tag to the id.
 */
package com.obvadex.web

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.obvadex.web.databinding.WebActivityWebViewBinding

/** 数据绑定映射器：本模块的 web_activity_web_view */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(c: DataBindingComponent?, v: View?, id: Int): ViewDataBinding? =
        if (id == R.layout.web_activity_web_view && v != null) WebActivityWebViewBinding(c, v) else null

    /**
     * Only the first view of the array is bound; a null or empty array gives null.
     */
    override fun getDataBinder(c: DataBindingComponent?, v: Array<View>?, id: Int): ViewDataBinding? =
        v?.firstOrNull()?.let { getDataBinder(c, it, id) }

    /**
     * Any other tag, or null, gives 0.
     */
    override fun getLayoutId(tag: String?) =
        if (tag == "layout/web_activity_web_view_0") R.layout.web_activity_web_view else 0

    override fun convertBrIdToString(id: Int): String? = null
}
