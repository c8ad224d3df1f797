/*
 * Ends loading and records the captured exception's message as the error, or a fixed fallback when
 * the message is null.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import kotlin.jvm.functions.Function1

internal class RefreshFailureLambda(private val exception: Exception) : Function1<CanvasProjectUiState, CanvasProjectUiState> {
    override fun invoke(state: CanvasProjectUiState): CanvasProjectUiState {
        return state.copy(isLoading = false, error = exception.message ?: "项目对话加载失败")
    }
}
