package com.ralmedor.edit.component

import com.ralmedor.edit.draft.DraftImportState
import com.ralmedor.edit.draft.DraftUiState

/**
 * A selector that takes a draft UI state and returns its import state, for use wherever a
 * one-argument function is expected.
 */
object ImportStateProperty : Function1<DraftUiState, DraftImportState> {
    override fun invoke(it: DraftUiState): DraftImportState {
        return it.importState
    }
}
