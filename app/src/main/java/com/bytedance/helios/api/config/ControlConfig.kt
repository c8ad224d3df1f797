package com.bytedance.helios.api.config

/**
 * One control step: the condition to check, its parameters, and whether a match ends the check.
 */
data class ControlConfig(
    val checkCondition: String = "",
    val parameters: Map<String, String> = emptyMap(),
    val terminate: Boolean = false
)
