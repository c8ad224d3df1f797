/*
 * Keeps the input box from holding a duration that isDurationLocked rejects: the composable reads
 * the view model's UI state, and a keyed effect re-checks the current model and duration, then
 * sends a SelectDuration intent carrying the model's first allowed duration.
 */
package com.bytedance.pippit.homepage.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel

/**
 * Moves the selection off a locked duration to the first unlocked duration of the selected model
 * whenever the login state, VIP state, model or duration changes.
 */
@Composable
internal fun SyncHomeLockedDurationForNonVip(
    homeState: HomeUiState,
    viewModel: InputBoxViewModel,
) {
    // Seeding with currentUiState gives the first composition the real selection instead of
    // waiting for the flow's first emission.
    val uiState by viewModel.uiStateFlow.collectAsState(viewModel.currentUiState())
    val selectedModel = uiState.selectedModel
    val selectedDuration = uiState.selectedDuration

    // Keying on the model key and duration value rather than the objects restarts the effect only
    // when those values change.
    LaunchedEffect(
        homeState.isLoginLikeState,
        homeState.isVip,
        selectedModel?.key,
        selectedDuration?.value,
    ) {
        val model = uiState.selectedModel ?: return@LaunchedEffect
        val duration = uiState.selectedDuration ?: return@LaunchedEffect
        if (!isDurationLocked(homeState.isLoginLikeState, homeState.isVip, model, duration)) {
            return@LaunchedEffect
        }

        // Example: a logged-in-like non-VIP user on agent_lite at duration 3 gets the first listed
        // duration whose value is not 3; if none exists, nothing is sent.
        val fallbackDuration = model.durations.firstOrNull { candidate ->
            !isDurationLocked(homeState.isLoginLikeState, homeState.isVip, model, candidate)
        } ?: return@LaunchedEffect

        if (fallbackDuration != duration) {
            viewModel.send(InputBoxIntent.SelectDuration(fallbackDuration))
        }
    }
}
