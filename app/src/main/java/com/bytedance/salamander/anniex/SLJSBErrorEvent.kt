package com.bytedance.salamander.anniex

/**
 * A bridge call that failed; type is always JSB_ERROR.
 */
internal class SLJSBErrorEvent : SLEvent() {
    override val type: SLEventType
        get() = SLEventType.JSB_ERROR
}
