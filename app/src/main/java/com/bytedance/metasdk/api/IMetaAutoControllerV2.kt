/*
 * Extends the base controller with binding a nullable item at an index; detach is a no-op default.
 */
package com.bytedance.metasdk.api

/**
 * 提供完整的Auto-Play控制器
 */
interface IMetaAutoControllerV2: IMetaAutoController {
    /**
     * 绑定一个View来进行播放
     */
    fun attachItem(index:Int , item: IMetaAttachableItemV2?)

    @Deprecated("这个方法所代表的功能已经被移动到attachItem当中")
    fun detach() {}
}
