/*
 * Passes inspiration IDs to whoever is collecting eventFlow when emit runs. There is no replay, so
 * collectors that start later never see earlier IDs.
 */
package com.bytedance.ralmedor.inspiration.service

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 灵感发布事件的轻量 EventBus，只做事件分发，不存状态。
 */
object InspirationPublishEvents {

    /**
     * When nobody is collecting, emitted IDs are discarded. The 32-slot buffer only matters while
     * active collectors lag behind.
     */
    private val mutableEvents = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 32
    )

    /** 发布事件流，`String` 为 inspirationId。 */
    val eventFlow: SharedFlow<String> = mutableEvents.asSharedFlow()

    /** 投递一个发布事件。tryEmit 不挂起，buffer 满时本次事件被丢弃。 */
    fun emit(inspirationId: String) {
        mutableEvents.tryEmit(inspirationId)
    }
}
