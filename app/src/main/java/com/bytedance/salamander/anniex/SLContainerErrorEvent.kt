package com.bytedance.salamander.anniex

/**
 * An error of the container itself; type is always CONTAINER_ERROR.
 */
internal class SLContainerErrorEvent : SLEvent() {
    override val type: SLEventType
        get() = SLEventType.CONTAINER_ERROR
}
