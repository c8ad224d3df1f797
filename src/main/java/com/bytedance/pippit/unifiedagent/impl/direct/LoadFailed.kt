/*
 * Reducer that moves the page to the FAILED phase with a fixed message, keeping every other field
 * as it was.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

object LoadFailed : (DirectGenerationUiState) -> DirectGenerationUiState {

    override fun invoke(state: DirectGenerationUiState): DirectGenerationUiState =
        state.copy(
            phase = DirectGenerationPhase.FAILED,
            message = "生成任务参数异常",
        )
}
