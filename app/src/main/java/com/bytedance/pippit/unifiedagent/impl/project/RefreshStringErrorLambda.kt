/*
 * Ends loading and sets the error to the text getString returns for a fixed id, keeping other
 * state fields.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import com.mimenix.core.utils.getString
import kotlin.jvm.functions.Function1

internal object RefreshStringErrorLambda : Function1<CanvasProjectUiState, CanvasProjectUiState> {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        return state.copy(isLoading = false, error = getString(2130903558))
    }
}
