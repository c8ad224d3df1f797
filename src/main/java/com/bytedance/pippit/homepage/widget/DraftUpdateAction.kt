/*
 * Suspending action that syncs the given input box UI state into the draft store, using the
 * fragment's draft key read on every call.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.InputBoxUiState

class DraftUpdateAction(
    private val fragment: HomeInputSecondaryPanelFragment,
) {
    suspend operator fun invoke(uiState: InputBoxUiState) {
        HomeInputBoxDraftStore.syncFromUiState(uiState, fragment.homeInputBoxConfig.getDraftKey())
    }
}
