package com.mimenix.ug.common.strategy.strategy

/**
 * Whether a strategy may run now, or which precondition blocks it.
 */
enum class UGStrategyReadiness {
    READY,
    FREQUENCY_BLOCKED,
    PERMISSION_DENIED,
}
