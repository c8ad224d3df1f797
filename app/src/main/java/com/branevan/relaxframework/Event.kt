/*
 * Holds an event's type, timestamp and flags, plus the phase and targets that dispatch updates as
 * it walks the propagation path.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.a
import com.bytedance.rts.foundation.b

open class Event(val type: String, val timeStamp: Long, private val eventType: EventType, val bubbles: Boolean, private val cancelable: Boolean, private val composed: Boolean, phaseType: PhaseType = PhaseType.None) {

    var eventPhase: PhaseType
    var target: EventTarget? = null
    var currentTarget: EventTarget? = null
    val path: ArrayList<EventTarget>

    init {
        this.eventPhase = phaseType
        this.path = a<EventTarget>()
    }

    internal fun dispatch(dispatcher: EventDispatcher): DispatchEventResult {
        return dispatcher.dispatchEvent()
    }

    /**
     * Appends the target first, then each parentTarget until null, so the path runs from the
     * target out to its topmost ancestor.
     */
    internal fun buildPath(target: EventTarget) {
        var eventTarget: EventTarget? = target
        while (eventTarget != null) {
            path.b(eventTarget)
            eventTarget = eventTarget.parentTarget
        }
    }
}
