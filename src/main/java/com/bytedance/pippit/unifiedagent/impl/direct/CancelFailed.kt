/*
 * Reducer that ends a cancel attempt after an error, clearing the canceling flag and showing the
 * error's message, or fixed fallback text when it has none.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

class CancelFailed(
    private val error: Throwable,
) : (DirectGenerationUiState) -> DirectGenerationUiState {

    override fun invoke(state: DirectGenerationUiState): DirectGenerationUiState =
        state.copy(
            canceling = false,
            message = error.message ?: "取消失败，请稍后重试",
        )
}
