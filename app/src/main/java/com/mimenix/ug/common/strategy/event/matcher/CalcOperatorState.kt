/*
 * Counting matcher: each event with the configured name whose params pass the field filter is
 * counted and kept, and the state reports a match once the count reaches the configured times.
 */
package com.mimenix.ug.common.strategy.event.matcher

import com.mimenix.ug.common.strategy.event.data.UserEvent
import com.mimenix.ug.common.strategy.net.CalcOperatorInfo

class CalcOperatorState(private val calcOperatorInfo: CalcOperatorInfo) : MatchState {
    private var count: Int = 0
    private val matchedEvents = mutableListOf<UserEvent>()
    override fun reset() {
        count = 0
        matchedEvents.clear()
    }

    override fun tryMatch(event: UserEvent): Boolean {
        if (matchesEvent(event)) {
            count++
            matchedEvents.add(event)
        }
        // A null times is treated as zero, so the state matches before any event; counting
        // continues past the threshold, so with times 2 a third matching event is also kept.
        return count >= (calcOperatorInfo.times ?: 0)
    }

    private fun matchesEvent(event: UserEvent): Boolean {
        if (calcOperatorInfo.eventName != event.eventName) return false
        return calcOperatorInfo.configFieldValue.matches(event)
    }

    override fun getMatchedEvents(): List<UserEvent>? {
        val arr = if (count >= (calcOperatorInfo.times ?: 0)) {
            matchedEvents.toList()
        } else {
            null
        }
        return arr
    }
}
