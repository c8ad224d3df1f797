package com.bytedance.salamander.anniex

/**
 * The timing of a bridge call; type is always JSB_PERF.
 */
internal class SLJSBPerfEvent : SLEvent() {
    override val type: SLEventType
        get() = SLEventType.JSB_PERF
}
