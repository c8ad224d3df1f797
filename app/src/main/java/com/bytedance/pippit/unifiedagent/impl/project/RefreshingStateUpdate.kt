/*
 * Starts a refresh: it sets loading and clears any earlier error.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import kotlin.jvm.functions.Function1

internal object RefreshingStateUpdate : Function1<CanvasProjectUiState, CanvasProjectUiState> {
    override fun invoke(current: CanvasProjectUiState): CanvasProjectUiState {
        return current.copy(isLoading = true, error = null)
    }
}
