package com.bytedance.pippit.inputbox.model

/**
 * What the finished video is for; business use limits packaging to commercially licensed
 * material. value is the stored and submitted code.
 */
enum class BusinessPurposeOption(val value: String, val displayName: String) {
    BUSINESS("1", "商用"),
    PERSONAL("0", "个人");

    companion object {
        /** An unknown code becomes [BUSINESS]. */
        fun fromValue(value: String?): BusinessPurposeOption = values().firstOrNull { it.value == value } ?: BUSINESS
    }
}
