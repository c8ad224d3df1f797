package com.lemon.clipmonetize.biz.agent_ui_core.model

/**
 * State of an agent run; value is the run's state code.
 */
enum class RunState(val value: Int) {
    UNSPECIFIED(0),
    SUBMITTED(1),
    COMPLETED(2),
    FAILED(3),
    CANCELED(4),
    INPUT_REQUIRED(5),
    HITL_INTERRUPT(6)
}
