package f.h.k.a

/**
 * 网页回调
 */
interface c {
    /** 页面加载完成 */
    fun a()

    /** 收到网页标题 */
    fun b(title: String?)
}
