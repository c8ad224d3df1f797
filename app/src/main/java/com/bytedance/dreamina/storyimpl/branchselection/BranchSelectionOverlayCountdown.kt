/*
 * Hides a visibility flag, then shows it again after 3000 ms, but only when the countdown is
 * enabled and the overlay is visible.
 */
package com.bytedance.dreamina.storyimpl.branchselection

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BranchSelectionOverlayCountdown(
    private val showCountdown: Boolean,
    private val state: BranchSelectionUiState,
    private val visible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is reset before the early return, so a skipped run leaves it hidden.
        visible.value = false
        if (!showCountdown || !state.isOverlayVisible) {
            return
        }
        delay(3_000)
        visible.value = true
    }
}
