/*
 * Wraps the state tree built from a root condition, feeds it one event at a time and remembers the
 * last event offered; with a null root, match returns false and matched events are null.
 */
package com.mimenix.ug.common.strategy.event.matcher

import com.mimenix.ug.common.strategy.event.data.UserEvent
import com.mimenix.ug.common.strategy.net.SubCondition

class EventMatcher(private val rootCondition: SubCondition?) {
    private var state = rootCondition?.toMatchState()
    private var lastEvent : UserEvent? = null
    fun reset() {
        state?.reset()
        lastEvent = null
    }

    fun match(event: UserEvent): Boolean {
        val currentState = state ?: return false
        lastEvent = event
        return currentState.tryMatch(event)
    }

    fun getMatchedEvents(): List<UserEvent>? {
        return state?.getMatchedEvents()
    }

    fun getElapsedTime() : Long? {
        // Current wall-clock millis minus the last event's eventDate; null before any match call
        // or after reset.
        return lastEvent?.let { System.currentTimeMillis() - it.eventDate }
    }

}
