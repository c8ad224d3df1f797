/*
 * Combines child states built from nested sub-conditions. AND hands each event only to the current
 * child and advances when it matches; OR tries children in order and stops at the first match, so
 * later children miss that event. Other operators never match.
 */
package com.mimenix.ug.common.strategy.event.matcher

import com.mimenix.ug.common.strategy.event.data.UserEvent
import com.mimenix.ug.common.strategy.net.SubCondition

class CompositeConditionState(private val subCondition: SubCondition) : MatchState {
    private val states: List<MatchState> =
        subCondition.subCondition?.filterNotNull()?.map { it.toMatchState() } ?: emptyList()
    private var index: Int = 0

    override fun reset() {
        index = 0
        states.forEach { it.reset() }
    }

    override fun tryMatch(event: UserEvent): Boolean {
        return when (subCondition.subOperator) {
            "AND" -> {
                if (index < states.size) {
                    if (states[index].tryMatch(event)) {
                        index++
                    }
                    // With two children, an event matching child 0 moves index to 1 and returns
                    // false; that same event is not tried on child 1.
                    index == states.size
                } else {
                    // After all children have matched, index stays at states.size and later events
                    // return true without reaching any child.
                    true
                }
            }

            "OR" -> {
                states.any { it.tryMatch(event) }
            }

            else -> false
        }
    }

    override fun getMatchedEvents(): List<UserEvent>? {
        return when (subCondition.subOperator) {
            "AND" -> {
                if (index == states.size) {
                    states.flatMap { it.getMatchedEvents() ?: emptyList() }
                } else {
                    emptyList()
                }

            }

            "OR" -> {
                // Returns the first child's non-empty list rather than merging every matching
                // child.
                states.firstNotNullOfOrNull { it.getMatchedEvents()?.takeIf { events -> events.isNotEmpty() } } ?: emptyList()
            }

            else -> emptyList()
        }
    }

}
