/*
 * Binding for web_activity_web_view that looks up its five views by id once, while being
 * constructed.
 */
package com.obvadex.web.databinding

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.obvadex.web.R
import com.obvadex.web.widget.TitleBar

/** web_activity_web_view 的绑定 */
class WebActivityWebViewBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Non-null property types make construction throw NullPointerException if any of these ids is
     * missing from the layout.
     */
    @JvmField val titleBar: TitleBar = root.findViewById(R.id.title_bar)
    @JvmField val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)
    @JvmField val webView: WebView = root.findViewById(R.id.web_view)
    @JvmField val errorView: View = root.findViewById(R.id.error_view)
    @JvmField val loadingView: View = root.findViewById(R.id.loading_view)
}
