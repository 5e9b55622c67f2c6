/*
 * Shows a short toast through the application context, so it needs no Activity.
 */
package app.core.util

import android.widget.Toast
import app.core.ApplicationHolder

/**
 * 提示
 */
object ToastUtil {
    /** 短时提示 */
    fun show(message: String) {
        Toast.makeText(ApplicationHolder.getApplication(), message, Toast.LENGTH_SHORT).show()
    }
}
