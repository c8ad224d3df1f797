package com.bytedance.pippit.unifiedagent.api

/**
 * Where a direct generation page was opened from; value is its name in page configs.
 */
enum class DirectGenerationEntry(val value: String) {
    HOME_DIRECT("home_direct"),
    HISTORY("history");

    companion object {
        fun from(value: String?): DirectGenerationEntry? = entries.firstOrNull { it.value == value }
    }
}
