/*
 * Suspending handler that forwards each draft resource state to the component for a fixed draft
 * id.
 */
package com.ralmedor.edit.component

import com.ralmedor.edit.draft.DraftResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DraftStateChangeHandler(
    private val draftId: String,
    private val component: SessionComponent
) {
    suspend operator fun invoke(it: DraftResourceState) {
        // Switches to the main thread before touching the component.
        withContext(Dispatchers.Main) {
            component.listenToDraftChanges(draftId, it)
        }
    }
}
