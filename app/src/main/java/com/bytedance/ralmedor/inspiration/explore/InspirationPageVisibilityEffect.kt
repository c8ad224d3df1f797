/*
 * Carries whether a page show should be reported, and an optional duration in milliseconds.
 */
package com.bytedance.ralmedor.inspiration.explore

data class InspirationPageVisibilityEffect(
    val shouldReportShow: Boolean = false,
    val durationMilliseconds: Long? = null,
)
