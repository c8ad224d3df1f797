/*
 * Returns a copy of the UI state with loading ended and any error cleared.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import kotlin.jvm.functions.Function1

internal object RefreshClearLoadingLambda : Function1<CanvasProjectUiState, CanvasProjectUiState> {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        return state.copy(isLoading = false, error = null)
    }
}
