package com.mimenix.ug.common.strategy.debug

/**
 * The step of a task's workflow a diagnostic belongs to; rawValue is written as "phase".
 */
enum class UGCommandDiagnosticPhase(val rawValue: String) {
    REQUEST("request"),
    CONDITION("condition"),
    FREQUENCY("frequency"),
    PERMISSION("permission"),
    EXECUTE("execute"),
}
