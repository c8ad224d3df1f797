/*
 * Event whose type is always NATIVE_ERROR, carrying a replaceable SLNativeErrorEventInfo.
 */
package com.bytedance.salamander.anniex

internal class SLNativeErrorEvent : SLEvent() {
    override val type: SLEventType
        get() = SLEventType.NATIVE_ERROR
    var eventInfo: SLNativeErrorEventInfo = SLNativeErrorEventInfo()
}
