/*
 * Log categories, each mapped to a lowercase type string.
 */
package com.ss.android.ugc.aweme.feed.logger

enum class HunterLogType(val type: String) {
    DATA("data"),
    UI("ui"),
    LOGIC("logic")
}
