/*
 * Turns a status into a selection decision, with a non-null override taking precedence, and decide
 * simply delegates to selectDecision.
 */
package com.bytedance.ralmedor.inspiration.explore

object InspirationPublishedSelectionPolicy {

    fun selectDecision(
        status: Int?,
        overrideStatus: Int?
    ): InspirationPublishedSelectionDecision {
        val effectiveStatus = overrideStatus ?: status
        return when (effectiveStatus) {
            // Statuses 7 and 3 give the under-review decision, and null and every other value open
            // the detail.
            7,
            3 -> InspirationPublishedSelectionDecision.SHOW_UNDER_REVIEW
            else -> InspirationPublishedSelectionDecision.OPEN_DETAIL
        }
    }

    fun decide(status: Int?, overrideStatus: Int?): InspirationPublishedSelectionDecision = selectDecision(status, overrideStatus)
}
