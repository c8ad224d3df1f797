/*
 * Decides whether an event's params satisfy a field filter by joining each param's own check with
 * AND, where all must hold, or OR, where one suffices.
 */
package com.mimenix.ug.common.strategy.event.matcher

import com.mimenix.ug.common.strategy.event.data.UserEvent
import com.mimenix.ug.common.strategy.net.ConfigFieldValue

// Without params every event matches; a single param with no operator is treated as AND
fun ConfigFieldValue?.matches(event: UserEvent): Boolean {
    val paramList = this?.paramsList?.filterNotNull() ?: emptyList()
    return when {
        this == null || paramList.isEmpty() -> {
            true
        }

        else -> {
            // A null or blank operator with two or more params, or any operator other than AND and
            // OR, reaches the else branch and yields false.
            val operator = if (paramOperator.isNullOrBlank() && paramList.size == 1) "AND"
            else paramOperator ?: ""
            when (operator) {
                "AND" -> {
                    paramList.all { it.matchesEvent(event) }
                }

                "OR" -> {
                    paramList.any { it.matchesEvent(event) }
                }

                else -> {
                    false
                }
            }
        }
    }
}
