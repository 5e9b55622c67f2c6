package base.common.ui.toast

/**
 * 提示
 */
object ToastUtil {
    /** 短时提示 */
    fun show(message: String) = app.core.util.ToastUtil.show(message)
}
