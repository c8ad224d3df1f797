/*
 * Chooses between the phase-2 and legacy homepage layouts and renders the chosen one with the same
 * state, intent callback and modifier. The variant comes from resolveVariant, which receives the
 * state's pageVariant, a constant true and the preview flag.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepagePageVariant
import com.bytedance.pippit.homepageimpl.mvi.HomepageUiState
import com.bytedance.pippit.homepageimpl.mvi.resolveVariant

@Composable
internal fun HomepageContent(
    uiState: HomepageUiState,
    onIntent: (HomepageIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Preview is considered only when the state carries no explicit pageVariant; any variant set
    // in the state turns preview off.
    val phase2PreviewEnabled = uiState.pageVariant == null && isPhase2PreviewEnabled()
    val previewEnabled = phase2PreviewEnabled
    when (resolveVariant(
        uiState.pageVariant,
        true,
        previewEnabled,
    )) {
        HomepagePageVariant.PHASE2 -> HomepagePhase2Content(
            uiState = uiState,
            onIntent = onIntent,
            modifier = modifier,
            shellComponents = if (previewEnabled) {
                homepagePhase2PreviewComponents()
            } else {
                emptyMap()
            },
        )
        HomepagePageVariant.LEGACY -> HomepageLegacyContent(
            uiState = uiState,
            onIntent = onIntent,
            modifier = modifier,
        )
    }
}
