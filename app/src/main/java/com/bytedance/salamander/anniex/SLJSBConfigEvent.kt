package com.bytedance.salamander.anniex

/**
 * The bridge methods a page is configured with; type is always JSB_CONFIG.
 */
internal class SLJSBConfigEvent : SLEvent() {
    override val type: SLEventType
        get() = SLEventType.JSB_CONFIG
}
