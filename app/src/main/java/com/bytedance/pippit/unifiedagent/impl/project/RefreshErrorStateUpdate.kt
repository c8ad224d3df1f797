/*
 * Ends a refresh as failed: it clears the loading flag and sets the error to the localized
 * load-failure string, which is looked up when invoked.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.mimenix.core.utils.getString
import kotlin.jvm.functions.Function1

internal object RefreshErrorStateUpdate : Function1<CanvasProjectUiState, CanvasProjectUiState> {
    override fun invoke(current: CanvasProjectUiState): CanvasProjectUiState {
        return current.copy(
            isLoading = false,
            error = R.string.aie_canvas_load_failed.getString()
        )
    }
}
