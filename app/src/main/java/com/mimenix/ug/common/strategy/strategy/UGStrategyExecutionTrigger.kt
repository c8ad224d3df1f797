package com.mimenix.ug.common.strategy.strategy

/**
 * How a strategy came to run: its rule matched an event, or it was executed at once.
 */
enum class UGStrategyExecutionTrigger {
    RULE_MATCHED,
    DIRECT_EXECUTION,
}
