package com.mimenix.ug.common.strategy.debug

/**
 * The kind of diagnostic; rawValue is the tag that opens each log line.
 */
enum class UGCommandDiagnosticEvent(val rawValue: String) {
    TASK_LIFECYCLE("task_lifecycle"),
    WORKFLOW_SKIP("workflow_skip"),
    WORKFLOW_ERROR("workflow_error"),
    UG_REQUEST("ug_request"),
    SCHEMA_INVOKE("schema_invoke"),
    DEBUG_ACTION("debug_action"),
    RULE_DISPATCH("rule_dispatch"),
}
