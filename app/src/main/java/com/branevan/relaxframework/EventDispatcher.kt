/*
 * Delivers an event along the path its constructor builds. dispatchEvent first walks the path in
 * reverse, ending at the target, then walks it forward for bubbling, skipping the target.
 * Consumption accumulates across handlers, and the first canceled result ends dispatch and is
 * returned.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import com.bytedance.rts.foundation.d
import com.bytedance.rts.foundation.e

class EventDispatcher(private val target: EventTarget, private val event: Event) {

    internal fun dispatchEvent(): DispatchEventResult {
        event.target = target
        // Non-bubbling events reach only the target, in the AtTarget phase.
        if (!event.bubbles) {
            event.eventPhase = PhaseType.AtTarget
            event.currentTarget = target
            return target.dispatchEvent(event)
        }

        var isConsumed = false
        val eventPath = event.path

        // from top to bottom
        var index = Int.e(eventPath.d()) - 1
        while (index >= 0) {
            val eventTarget = eventPath[Int32.e(index)]

            // Index 0 holds the target, so only the final step of this loop is AtTarget; ancestors
            // get CapturingPhase.
            event.eventPhase = if (event.target!! === eventTarget) {
                PhaseType.AtTarget
            } else {
                PhaseType.CapturingPhase
            }

            event.currentTarget = eventTarget

            val result = eventTarget.dispatchEvent(event)
            isConsumed = isConsumed || result.isConsumed()
            if (result.isCanceled()) {
                return result
            }
            index--
        }

        // from bottom to top
        index = 0
        while (index < Int.e(eventPath.d())) {
            val eventTarget = eventPath[Int32.e(index)]
            // ignore target
            if (event.target !== eventTarget) {
                event.eventPhase = PhaseType.BubblingPhase
                event.currentTarget = eventTarget

                val result = eventTarget.dispatchEvent(event)
                isConsumed = isConsumed || result.isConsumed()
                if (result.isCanceled()) {
                    return result
                }
            }
            index++
        }
        // Reached only when no handler canceled; isConsumed reports whether any handler consumed
        // the event.
        return DispatchEventResult(EventCancelType.NotCanceled, isConsumed)
    }

    init {
        event.buildPath(target)
    }

    companion object {
        fun dispatch(target: EventTarget, event: Event): DispatchEventResult {
            return event.dispatch(EventDispatcher(target, event))
        }
    }
}
