/*
 * Maps each timestamp comparison outcome to a short string code in strValue.
 */
package com.bytedance.ies.argus.api.params

enum class TimestampStatus(val strValue: String) {
    UNKNOWN("unknown"),
    LessOrEqual("le"),
    Greater("g")
}
