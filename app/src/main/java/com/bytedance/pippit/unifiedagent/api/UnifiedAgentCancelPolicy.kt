/*
 * Holds the rules for cancelling a run: a capped delay doubling step, lenient flag parsing and the
 * check that allows a cancel.
 */
package com.bytedance.pippit.unifiedagent.api

object UnifiedAgentCancelPolicy {
    fun capDelay(delayMs: Long): Long {
        // Doubles the delay and caps it at 30 s, so 20000 gives 30000.
        return (delayMs * 2).coerceAtMost(30_000)
    }

    fun parseBoolean(value: String?): Boolean? {
        // Blank, null or unknown text returns null, not false.
        return when (value?.trim()?.lowercase()) {
            "1", "true" -> true
            "0", "false" -> false
            else -> null
        }
    }

    /**
     * Only statuses 1, 2, 6, 7 and 8 qualify.
     */
    fun shouldCancel(status: Int?, hasToken: Boolean?): Boolean {
        // Cancel is allowed unless the flag is explicitly false
        return status != null && status in setOf(1, 2, 6, 7, 8) && hasToken != false
    }
}
