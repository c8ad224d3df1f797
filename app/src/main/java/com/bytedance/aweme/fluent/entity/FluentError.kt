/*
 * Immutable error record passed to FluentErrorReport.report: exception, child count and view text.
 */
package com.bytedance.aweme.fluent.entity

data class FluentError(
    val error: Exception,
    val childCount: Int,
    val viewInfo: String
)
