/*
 * Tracks which primary tab is selected and carries a scroll offset across a tab switch. onIntent
 * catches a switch to a different tab, clears the selection and stores the target tab together
 * with an offset resolved from the current layer, then forwards every intent downstream. A later
 * consumePendingIndex call with that same tab reads the offset once.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.mutableStateOf
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileimpl.mvi.ProfileIntent

internal class ProfilePrimaryTabScrollCoordinator(
    val scrollState: ScrollState,
) {
    /**
     * Backed by Compose state, so composables that read selectedTab recompose when it changes.
     */
    private val selectedTabState = mutableStateOf<ProfilePrimaryTab?>(null)

    var selectedTab: ProfilePrimaryTab?
        get() = selectedTabState.value
        private set(value) {
            selectedTabState.value = value
        }

    private var pendingTab: ProfilePrimaryTab? = null

    private var pendingScrollIndex: Int? = null

    fun selectTab(tab: ProfilePrimaryTab) {
        selectedTab = tab
    }

    // Returns the pending scroll offset once, only for the tab that was switched to.
    fun consumePendingIndex(tab: ProfilePrimaryTab): Int? {
        if (pendingTab != tab) return null
        pendingTab = null
        return pendingScrollIndex.also { pendingScrollIndex = null }
    }

    fun onIntent(
        intent: ProfileIntent,
        selectedTab: ProfilePrimaryTab,
        currentLayer: ProfilePrimaryTabLayer,
        phase2BaseOffset: Int,
        downstream: (ProfileIntent) -> Unit,
    ) {
        // A switch to the tab that is already selected stores nothing, but the intent is still
        // forwarded.
        if (intent is ProfileIntent.SelectPrimaryTab && intent.tab != selectedTab) {
            pendingTab = intent.tab
            // The selection stays null until selectTab is called for the new tab.
            this.selectedTab = null
            pendingScrollIndex = currentLayer.resolveStickyOffset(phase2BaseOffset = phase2BaseOffset)
        }
        downstream(intent)
    }
}
