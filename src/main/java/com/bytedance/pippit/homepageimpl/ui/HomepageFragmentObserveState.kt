/*
 * Applies each observed UI state to the fragment. It stores the state and turns install-guide
 * suppression on or off depending on whether the state is blank. Once loading has finished, it
 * reports either the first-screen source or the remote failure to the performance tracker, then
 * marks the native tab as loaded.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.mvi.HomepageUiState
import com.bytedance.pippit.homepageimpl.mvi.isBlankState
import com.bytedance.pippit.homepageimpl.perf.HomepagePerformanceTracker
import com.mimenix.log.BLog

internal fun HomepageFragment.handleUiState(state: HomepageUiState) {
    uiState = state
    // The overlay is refreshed only when this call returns true, which happens when a pending
    // refresh is consumed.
    if (HomepageAssetTabInstallGuideSuppression.setSuppressedAndConsumePending(state.isBlankState())) {
        HomepageHistoryTaskNotificationGlobalOverlay.refresh()
    }
    if (!state.isLoading) {
        // A null or blank error counts as success, so a state with no items still reports its
        // source with itemCount 0.
        if (state.errorMessage.isNullOrBlank()) {
            HomepagePerformanceTracker.reportFirstScreenSource(
                launchContext = launchContext,
                source = state.source,
                itemCount = state.page.items.size,
            )
        } else {
            HomepagePerformanceTracker.reportRemoteFailure(
                launchContext = launchContext,
                message = state.errorMessage,
            )
        }
        BLog.i(
            "PippitHomepagePerf",
            "fragment observed nonLoading source=${state.source}",
        )
        reportNativeTabLoaded()
    }
}
