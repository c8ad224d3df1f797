/*
 * Reducer that sets exitRoute to the given value; passing null clears it, as ResetUiState does.
 */
package com.bytedance.pippit.unifiedagent.impl.project

class SetExitRoute(
    private val exitRoute: String?,
) : (CanvasProjectUiState) -> CanvasProjectUiState {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        return state.copy(exitRoute = exitRoute)
    }
}
