/*
 * Reducer that ignores the state it receives and returns the state captured at construction,
 * unless the patch redirect handles the call and supplies its own InputBoxUiState.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class AddAttachmentsReplicateStateReducer(
    private val newState: InputBoxUiState,
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val changeQuickRedirect = Companion.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val dispatch = PatchProxy.a(state, this, changeQuickRedirect, false, 85013)
            if (dispatch.a) {
                return (dispatch.b as InputBoxUiState)
            }
        }
        // The incoming state is discarded, so applying this reducer overwrites any change made
        // after newState was captured.
        return newState
    }

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
