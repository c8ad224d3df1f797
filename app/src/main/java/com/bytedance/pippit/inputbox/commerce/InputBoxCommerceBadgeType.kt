package com.bytedance.pippit.inputbox.commerce

/**
 * The kind of commerce badge shown on a model.
 */
enum class InputBoxCommerceBadgeType {
    TEXT,
    LIMIT_FREE,
    MEMBER
}
