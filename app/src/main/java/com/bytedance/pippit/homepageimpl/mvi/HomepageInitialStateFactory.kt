/*
 * Builds the homepage's starting state. The page variant comes from the phase-two experiment
 * check, and the debug scheme groups are included only when debugging is enabled.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.config.HomepageExperimentAssignment
import com.bytedance.pippit.homepageimpl.debug.HomepageDebugSchemeList

fun createInitialState(isDebugEnabled: Boolean): HomepageUiState {
    return HomepageUiState(
        pageVariant = if (HomepageExperimentAssignment.isPhaseTwoEnabled()) {
            HomepagePageVariant.PHASE2
        } else {
            HomepagePageVariant.LEGACY
        },
        debugSchemePanel = HomepageDebugSchemePanelUiState(
            isEnabled = isDebugEnabled,
            groups = if (isDebugEnabled) {
                HomepageDebugSchemeList.groups
            } else {
                emptyList()
            },
        ),
    )
}
