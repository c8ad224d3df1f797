package com.bytedance.pippit.inputbox.security

/**
 * Where the shown security-review reason came from.
 */
enum class SecurityReasonSource {
    DISPLAY_MESSAGE,
    JSON_LONG_REASON,
    LOCAL_FALLBACK,
    UNKNOWN
}
