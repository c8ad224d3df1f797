package com.mimenix.ug.common.strategy.debug

/**
 * Why a diagnostic was emitted; rawValue is the name written into log lines.
 */
enum class UGCommandDiagnosticReason(val rawValue: String) {
    COLD_START_DUPLICATE_REQUEST("cold_start_duplicate_request"),
    DEBUG_FREQUENCY_RECORD_CLEARED("debug_frequency_record_cleared"),
    DEBUG_TOGGLE_CHANGED("debug_toggle_changed"),
    INTERNAL_ERROR("internal_error"),
    NETWORK_REQUEST_FAILED("network_request_failed"),
    NO_LANDING_DATA("no_landing_data"),
    PRECONDITION_FREQUENCY_BLOCKED("precondition_frequency_blocked"),
    PRECONDITION_PERMISSION_DENIED("precondition_permission_denied"),
    REQUEST_ACTION_FAILED("request_action_failed"),
    REQUEST_ACTION_INVALID_PARAMS("request_action_invalid_params"),
    REQUEST_URL_MISSING("request_url_missing"),
    RULE_EVENT_CONDITIONS_NOT_MATCHED("rule_event_conditions_not_matched"),
    RULE_NO_LISTENERS_FOR_EVENT("rule_no_listeners_for_event"),
    SAVE_CACHE_ALREADY_PRESENT("save_cache_already_present"),
    SAVE_CACHE_INVALID_PAYLOAD("save_cache_invalid_payload"),
    SAVE_CACHE_WRITE_FAILED("save_cache_write_failed"),
    SCHEMA_DEEPLINK_EXECUTED("schema_deeplink_executed"),
    TASK_COMPLETED("task_completed"),
    TASK_DELIVERED("task_delivered"),
    TASK_EXECUTION_FAILED("task_execution_failed"),
    TASK_EXECUTION_STARTED("task_execution_started"),
    TOAST_INVALID_PAYLOAD("toast_invalid_payload"),
    WORKFLOW_SKIP_FREQUENCY_AFTER_RULE_MATCH("workflow_skip_frequency_after_rule_match"),
    WORKFLOW_SKIP_LOWER_PRIORITY("workflow_skip_lower_priority"),
    WORKFLOW_SKIP_PERMISSION_AFTER_RULE_MATCH("workflow_skip_permission_after_rule_match"),
}
