/*
 * Holds in one immutable value everything the direct-generation screen shows: media kind, phase,
 * cover, queue info, error text, allowed actions, result and selection, and audio playback
 * progress. As a data class, it is changed with copy, so each update gives a new MviUiState.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentQueueInfo
import com.mimenix.ui.mvi.MviUiState

/**
 * The defaults describe a video that is still processing, with no cover, result or enabled
 * actions; coverRatio starts at 0.5625, which is 9/16.
 */
data class DirectGenerationUiState(
    val mediaKind: DirectGenerationMediaKind = DirectGenerationMediaKind.VIDEO,
    val phase: DirectGenerationPhase = DirectGenerationPhase.PROCESSING,
    val coverUrl: String = "",
    val coverRatio: Float = 0.5625f,
    val queueInfo: UnifiedAgentQueueInfo? = null,
    val errorMessage: String? = null,
    val canReload: Boolean = false,
    val canRecharge: Boolean = false,
    val canCancel: Boolean = false,
    val canRetry: Boolean = false,
    val canRegenerate: Boolean = false,
    val isActionInProgress: Boolean = false,
    val result: DirectGenerationResult? = null,
    val selectedResultId: String? = null,
    val audioPositionMs: Long = 0L,
    val audioDurationMs: Long = 0L,
    val isAudioLoading: Boolean = false,
    val isAudioPlaying: Boolean = false,
    val audioPlaybackError: String? = null,
    val showContinueCreate: Boolean = false,
    val prompt: String = ""
) : MviUiState
