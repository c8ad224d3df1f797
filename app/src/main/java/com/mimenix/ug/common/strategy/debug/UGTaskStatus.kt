package com.mimenix.ug.common.strategy.debug

/**
 * Where a delivered task stands, as shown by the debug sink.
 */
enum class UGTaskStatus {
    DELIVERED,
    WAITING_CONDITION,
    EXECUTING,
    COMPLETED,
    FAILED,
    SKIPPED,
}
