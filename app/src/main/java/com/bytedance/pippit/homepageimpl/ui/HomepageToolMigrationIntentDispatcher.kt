/*
 * Routes intents into HomepageViewModel so that, for every intent outside a fixed list,
 * DismissToolMigrationGuide is sent before the intent itself. isPassThroughIntent returns false
 * for the listed intents and true otherwise; a true result triggers the dismiss.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageViewModel

internal fun HomepageViewModel.dispatchIntent(intent: HomepageIntent) {
    if (intent.isPassThroughIntent()) {
        // The !! throws if instance is null.
        sendIntent(HomepageIntent.DismissToolMigrationGuide.instance!!)
    }
    // Sent after the dismiss, never instead of it.
    sendIntent(intent)
}

// Any intent not listed here dismisses the tool migration guide before it is sent.
private fun HomepageIntent.isPassThroughIntent(): Boolean {
    // DismissToolMigrationGuide is in the list, so dispatching it sends no extra dismiss first.
    return when (this) {
        is HomepageIntent.Initialize,
        is HomepageIntent.RefreshPersonalization,
        is HomepageIntent.Track,
        is HomepageIntent.BannerSettled,
        is HomepageIntent.RoutePresentationResult,
        is HomepageIntent.ToolMigrationRoutePresented,
        is HomepageIntent.ToolMigrationHomepageHidden,
        is HomepageIntent.ToolMigrationRouteCancelled,
        is HomepageIntent.ToolMigrationGuideShown,
        is HomepageIntent.DismissToolMigrationGuide,
        is HomepageIntent.RecordLynxShownCreative,
        is HomepageIntent.SetCarouselBlocker,
        is HomepageIntent.MarkDidAppear,
        is HomepageIntent.MarkDidDisappear -> false
        else -> true
    }
}
