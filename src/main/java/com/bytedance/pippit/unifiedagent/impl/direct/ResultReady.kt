/*
 * Reducer that moves the page to SUCCESS with a finished result, hiding progress, cancel and
 * retry, clearing message and resultUrl, then passing the copied state to withResult.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.DirectGenerationEntry
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig

class ResultReady(
    private val result: DirectGenerationResult,
    private val config: DirectGenerationPageConfig,
) : (DirectGenerationUiState) -> DirectGenerationUiState {

    /**
     * taskId takes the result's cover URL unless blank, else keeps the old one; the start button
     * shows only for HOME_DIRECT entries that carry a submit payload.
     */
    override fun invoke(state: DirectGenerationUiState): DirectGenerationUiState =
        state.copy(
            phase = DirectGenerationPhase.SUCCESS,
            taskId = result.coverUrl.ifBlank { state.taskId },
            resultUrl = null,
            message = null,
            progressVisible = false,
            showCancel = false,
            audioPollDegraded = false,
            showRetry = false,
            showStartButton = config.entry == DirectGenerationEntry.HOME_DIRECT && config.submitPayload != null,
            canceling = false,
        ).withResult(result)
}
