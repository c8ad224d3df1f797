package com.bytedance.salamander.anniex

/**
 * An event the business reports under its own name; type is always CUSTOM.
 */
internal class SLCustomEvent : SLEvent() {
    override val type: SLEventType
        get() = SLEventType.CUSTOM
}
