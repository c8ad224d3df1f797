package com.bytedance.salamander.anniex

/**
 * A failed request of the page; type is always FETCH_ERROR.
 */
internal class SLFetchErrorEvent : SLEvent() {
    override val type: SLEventType
        get() = SLEventType.FETCH_ERROR
}
