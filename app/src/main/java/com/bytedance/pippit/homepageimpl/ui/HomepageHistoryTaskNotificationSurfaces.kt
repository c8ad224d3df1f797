/*
 * Two flags saying whether the top card and the bottom tooltip are shown.
 */
package com.bytedance.pippit.homepageimpl.ui

data class HomepageHistoryTaskNotificationSurfaces(
    val topCard: Boolean,
    val bottomTooltip: Boolean,
)
