/*
 * Pairs a required notification title with body text that may be null.
 */
package com.bytedance.pippit.homepageimpl.ui

data class HomepageHistoryNotificationCopy(
    val title: String,
    val content: String?,
)
