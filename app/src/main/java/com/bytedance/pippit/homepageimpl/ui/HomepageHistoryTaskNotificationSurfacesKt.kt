/*
 * Works out which history-task notification surfaces to show from feature flags and the selected
 * tab key, and both surfaces need creation enabled with the "creation" tab selected.
 */
@file:JvmName("HomepageHistoryTaskNotificationSurfacesKt")

package com.bytedance.pippit.homepageimpl.ui

fun createSurfaces(
    topCard: Boolean,
    creationEnabled: Boolean,
    selectedTabKey: String,
    portfolioEnabled: Boolean,
): HomepageHistoryTaskNotificationSurfaces {
    val isCreationActive = creationEnabled && selectedTabKey == "creation"
    // Example: creation and portfolio enabled, tab "creation", topCard false gives topCard false
    // and bottomTooltip true.
    val isPortfolioAvailable = portfolioEnabled && selectedTabKey != "portfolio"
    return HomepageHistoryTaskNotificationSurfaces(
        topCard = topCard && isCreationActive,
        bottomTooltip = isCreationActive && isPortfolioAvailable,
    )
}
