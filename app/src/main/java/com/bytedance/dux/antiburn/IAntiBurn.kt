package com.bytedance.dux.antiburn

/**
 * 防烧屏处理接口
 */
interface IAntiBurn {

    /**
     * view是否开启防烧屏功能，如果不希望开启防烧屏功能就将该变量设置为false
     */
    var screenAntiBurnEnabled: Boolean

    /**
     * view 从 window 上移除时调用
     */
    fun onDetachedFromWindow()
}
