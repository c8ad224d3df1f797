/*
 * Reducer that copies a CanvasProjectContext's title and drawer-on-open flag into the UI state,
 * leaving every other field as it was.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.bytedance.pippit.unifiedagent.api.CanvasProjectContext

class ApplyProjectContext(
    private val context: CanvasProjectContext,
) : (CanvasProjectUiState) -> CanvasProjectUiState {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        // A null title is stored as an empty string.
        return state.copy(
            title = context.title.orEmpty(),
            showAll = context.showsConversationDrawerOnOpen,
        )
    }
}
