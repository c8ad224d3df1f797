/*
 * Event whose type is always PERFORMANCE, carrying a replaceable SLPerformanceEventInfo.
 */
package com.bytedance.salamander.anniex

class SLPerformanceEvent : SLEvent() {
    override val type: SLEventType
        get() = SLEventType.PERFORMANCE
    var eventInfo: SLPerformanceEventInfo = SLPerformanceEventInfo()
}
