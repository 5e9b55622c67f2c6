// 替身：数据绑定运行库（androidx.databinding:databinding-runtime，此处不供应）。
// 只有工程调用的成员：映射器、绑定基类、绑定组件与 DataBindingUtil.setContentView。
package androidx.databinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** 绑定组件 */
interface DataBindingComponent

/** 布局到绑定类的映射器，各模块各有一个 */
abstract class DataBinderMapper {
    abstract fun getDataBinder(bindingComponent: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding?
    abstract fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>?, layoutId: Int): ViewDataBinding?
    abstract fun getLayoutId(tag: String?): Int
    abstract fun convertBrIdToString(localId: Int): String?

    /** 本模块依赖的各模块映射器 */
    open fun collectDependencies(): List<DataBinderMapper> = emptyList()
}

/** 绑定基类 */
abstract class ViewDataBinding protected constructor(
    bindingComponent: DataBindingComponent?, private val mRoot: View, localFieldCount: Int
) : ViewBinding {
    override fun getRoot(): View = mRoot
}

/** 数据绑定入口 */
object DataBindingUtil {
    /** 应用的映射器及其收集的各模块映射器 */
    private val mappers: List<DataBinderMapper> by lazy {
        val all = LinkedHashMap<Class<*>, DataBinderMapper>()
        fun add(mapper: DataBinderMapper) {
            if (all.putIfAbsent(mapper.javaClass, mapper) == null) mapper.collectDependencies().forEach(::add)
        }
        add(com.obvadex.unity.DataBinderMapperImpl())
        all.values.toList()
    }

    /** 设布局为页面内容，返回找到的绑定 */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        // Binds only the first child of the content view; the library's setContentView passes all
        // children to the array overload when the layout adds more than one.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        return mappers.firstNotNullOfOrNull { it.getDataBinder(null, root, layoutId) } as T
    }
}
