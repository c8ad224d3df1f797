package com.bytedance.salamander.anniex

/**
 * A stage of a container's load from open to shown; type is always END_TO_END.
 */
internal class SLEndToEndEvent : SLEvent() {
    override val type: SLEventType
        get() = SLEventType.END_TO_END
}
