/*
 * Reducer that puts the page into the PROCESSING phase from the page config, resetting result,
 * message, retry, start, cancel and playback fields so nothing from an earlier run remains;
 * showCancel and progressVisible are left as they were.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig

class LoadProcessing(
    private val config: DirectGenerationPageConfig,
    private val model: DirectGenerationViewModel,
) : (DirectGenerationUiState) -> DirectGenerationUiState {

    /**
     * taskId takes the cover title, else its subtitle, else an empty string, and the leave notice
     * is asked of the view model on every call.
     */
    override fun invoke(state: DirectGenerationUiState): DirectGenerationUiState =
        state.copy(
            mediaKind = config.mediaKind,
            phase = DirectGenerationPhase.PROCESSING,
            taskId = config.cover.title ?: config.cover.subtitle.orEmpty(),
            progress = if (config.mediaKind == DirectGenerationMediaKind.AUDIO) {
                // Audio shows full progress at once.
                1f
            } else {
                // Other media kinds take the cover's own progress value.
                config.cover.progress
            },
            resultUrl = null,
            message = null,
            audioPollDegraded = false,
            showRetry = false,
            showStartButton = false,
            canceling = false,
            selectedResult = null,
            playbackPositionMs = 0L,
            playbackDurationMs = 0L,
            loadingPlayback = false,
            playing = false,
            playbackError = null,
            showLeaveNotice = model.showLeaveNotice(),
        )
}
