/*
 * Event whose type is always PV, carrying a replaceable SLPVEventInfo.
 */
package com.bytedance.salamander.anniex

internal class SLPVEvent : SLEvent() {
    override val type: SLEventType
        get() = SLEventType.PV
    var eventInfo: SLPVEventInfo = SLPVEventInfo()
}
