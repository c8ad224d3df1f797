/*
 * Returns a copy of the UI state with isShowAll turned off, all other fields unchanged.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import kotlin.jvm.functions.Function1

internal object SelectClearShowAllLambda : Function1<CanvasProjectUiState, CanvasProjectUiState> {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        return state.copy(isShowAll = false)
    }
}
