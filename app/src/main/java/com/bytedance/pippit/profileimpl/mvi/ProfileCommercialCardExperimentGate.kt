/*
 * Re-evaluates the gate on each UI state change, sync intent and visibility intent, keeping the
 * latest sync so it can be replayed when the gate opens. onResolved fires only when the decision
 * flips, together with enabling or disabling the coordinator.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.dreamina.settings.profile.ProfilePhase2Assignment

/**
 * Enables the commercial card coordinator once Plan B is on, the page is visible and the
 * latest sync is logged in; disables it when Plan B is off.
 */
class ProfileCommercialCardExperimentGate(
    private val coordinator: ProfileCommercialCardCoordinator,
    private val onResolved: (Boolean) -> Unit,
    private val isPlanBEnabled: () -> Boolean = { ProfilePhase2Assignment.isAssigned }
) {
    private var pendingSyncState: ProfileIntent.SyncCommercialState? = null
    // Null before the first decision, so the first Plan B off still reports false and disables.
    private var lastResolved: Boolean? = null

    fun onUiStateChanged(state: ProfileUiState) {
        updateGate(state = state, screenVisible = state.isPageVisible)
    }

    fun handleIntent(intent: ProfileIntent, state: ProfileUiState): Boolean {
        return when (intent) {
            is ProfileIntent.SyncCommercialState -> {
                pendingSyncState = intent
                coordinator.handleIntent(intent)
                updateGate(state = state, screenVisible = state.isPageVisible)
                true
            }

            ProfileIntent.RefreshCommercialState -> coordinator.handleIntent(intent)
            is ProfileIntent.PageVisibilityChanged -> {
                updateGate(state, intent.visible)
                // Returns false so other handlers still see the visibility change.
                false
            }

            else -> false
        }
    }

    private fun updateGate(state: ProfileUiState, screenVisible: Boolean) {
        // No decision is made until the page leaves INITIALIZING.
        if (state.phase == ProfilePagePhase.INITIALIZING) return

        val planBEnabled = isPlanBEnabled()
        if (!planBEnabled) {
            if (lastResolved != false) {
                lastResolved = false
                onResolved(false)
                coordinator.disable()
            }
            return
        }
        if (!screenVisible) return

        val sync = pendingSyncState ?: return
        if (!sync.login) return

        // Opening once avoids re-enabling and replaying the sync on every UI update.
        if (lastResolved == true) return
        lastResolved = true
        onResolved(true)
        // A disabled coordinator stores this sync as pending, and enable() then applies it.
        pendingSyncState?.let(coordinator::handleIntent)
        coordinator.enable()
    }
}
