package android.support.v4.app;

/**
 * 仅供 kapt 阶段的 arouter-compiler 使用：它按名字查找这个类型，找不到就抛空指针。
 * 这个目录不参与正式编译。
 */
public class Fragment {
}
