/*
 * Lays out the homepage shell across the full available width, fed by the caller's slot components
 * plus phase 2 and scenario components built from the UI state, along with the system font scale
 * and carousel visibility.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageUiState
import com.bytedance.pippit.homepageimpl.mvi.isBlankState

@Composable
internal fun HomepagePhase2Content(
    uiState: HomepageUiState,
    onIntent: (HomepageIntent) -> Unit,
    modifier: Modifier = Modifier,
    shellComponents: Map<HomepageShellSlot, HomepageShellComponent> = emptyMap()
) {
    val systemFontScale = rememberHomepageSystemFontScale()
    // Scenario components are shown only while the carousel page is visible and the state isn't
    // blank; on a shared slot, scenario entries replace phase 2 ones.
    val phase3Components = homepagePhase2Components(uiState) + homepageScenarioComponents(
        visible = uiState.pageVisibleForCarousel && !uiState.isBlankState(),
        onIntent = onIntent
    )
    // maxWidth from the constraints scope becomes the shell's page width in dp.
    BoxWithConstraints(
        modifier = modifier.fillMaxWidth()
    ) {
        // Caller-supplied components are overridden by the phase 3 ones for the same slot.
        HomepageShell(
            pageWidthDp = maxWidth.value,
            contentTopOffsetDp = 0f,
            isContentActive = uiState.pageVisibleForCarousel,
            components = shellComponents + phase3Components,
            onIntent = onIntent,
            systemFontScale = systemFontScale
        )
    }
}
