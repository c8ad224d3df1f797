package com.bytedance.pippit.unifiedagent.api

/**
 * Where a canvas conversation binding stands with the server: only local, being submitted,
 * confirmed, failed, or not known. It travels in JSON by [wireValue].
 */
enum class CanvasServerBindingState(val wireValue: String) {
    LOCAL("local"),
    SUBMITTING("submitting"),
    CONFIRMED("confirmed"),
    FAILED("failed"),
    UNKNOWN("unknown");

    companion object {
        /** The state with this wire value; UNKNOWN for null or an unknown value. */
        fun fromWireValue(value: String?): CanvasServerBindingState =
            values().firstOrNull { it.wireValue == value } ?: UNKNOWN
    }
}
