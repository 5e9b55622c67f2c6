/*
 * A Toolbar whose navigation icon is always the back arrow, set at construction; setBackOnClick
 * only assigns that arrow's click listener.
 */
package com.obvadex.web.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import com.obvadex.web.R

/** 网页标题栏：返回键与标题 */
class TitleBar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {
    init {
        setNavigationIcon(R.drawable.abc_ic_ab_back_material)
    }

    /** 返回键的点击 */
    fun setBackOnClick(listener: OnClickListener?) = setNavigationOnClickListener(listener)
}
