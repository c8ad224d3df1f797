package com.lemon.clipmonetize.biz.agent_ui_core.defaults

/**
 * Kind of an event in a run's message stream; value is the event's type string.
 */
enum class RunEventType(val value: String) {
    MESSAGE("message"),
    RUN_FINISHED("run_finished"),
    RUN_ERROR("run_error"),
    STATE_SNAPSHOT("state_snapshot")
}
