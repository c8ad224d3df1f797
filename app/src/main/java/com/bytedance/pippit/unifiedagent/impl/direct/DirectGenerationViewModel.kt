/*
 * Maps each media kind to fixed key strings and drives the direct generation page from the state
 * of one agent thread. A Load intent must come first: it parses the page config, keeps it with the
 * run identity, shows the processing phase, starts collecting the thread state and asks the
 * repository for a refresh. Every thread state update is turned into the phase, result and action
 * flags by onThreadState. Cancel and resubmit go through the submit coordinator, one at a time,
 * guarded by isActionInProgress. Audio playback uses a lazily created preview player whose state
 * is copied into the page state.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import androidx.lifecycle.viewModelScope
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAudioPreviewPlayer
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadRepository
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentThreadState
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Each of these when expressions covers all three kinds with no else branch, so a new kind must be
 * mapped here before the code compiles.
 */
fun mediaKindToAppDirect(kind: DirectGenerationMediaKind): String =
    when (kind) {
        DirectGenerationMediaKind.VIDEO -> "app_video_direct"
        DirectGenerationMediaKind.IMAGE -> "app_image_direct"
        DirectGenerationMediaKind.AUDIO -> "app_audio_direct"
    }

fun mediaKindToGenType(kind: DirectGenerationMediaKind): String =
    when (kind) {
        DirectGenerationMediaKind.VIDEO -> "video_gen"
        DirectGenerationMediaKind.IMAGE -> "image_gen"
        DirectGenerationMediaKind.AUDIO -> "audio_gen"
    }

fun mediaKindToAgentName(kind: DirectGenerationMediaKind): String =
    when (kind) {
        DirectGenerationMediaKind.VIDEO -> "pippit_video_part_agent"
        DirectGenerationMediaKind.IMAGE -> "pippit_image_part_agent"
        DirectGenerationMediaKind.AUDIO -> "pippit_audio_part_agent"
    }

/**
 * Drives the direct generation page: follows the thread of the submitted run, turns its run status
 * and artifacts into the page phase and result, resubmits on retry or regenerate, cancels the run,
 * and plays audio results.
 */
class DirectGenerationViewModel(
    private val submitCoordinator: DirectGenerationSubmitCoordinator,
    private val threadRepository: UnifiedAgentThreadRepository,
) : BaseMviViewModel<DirectGenerationUiState, DirectGenerationIntent, DirectGenerationEvent>() {

    /**
     * Kept as the raw string so that OpenResult can pass it on; an empty string is sent if no
     * config was ever loaded.
     */
    private var configJson: String? = null
    private var pageConfig: DirectGenerationPageConfig? = null
    /**
     * The run that the page follows. It starts as the run from the config and is replaced by the
     * identity that a successful resubmit returns. Cancel targets it, and onThreadState matches
     * runs by its runId.
     */
    private var identity: DirectGenerationIdentity? = null
    /**
     * Only one thread collector exists at a time; observeThread cancels the old one before
     * starting another.
     */
    private var observeJob: Job? = null
    /**
     * Created on the first audio toggle. loadedAudioUrl records the URL the player holds, so a
     * later toggle on the same URL resumes playback instead of reloading it.
     */
    private var player: UnifiedAgentAudioPreviewPlayer? = null
    private var loadedAudioUrl: String? = null

    /** The page state; a new collector gets the latest state first. */
    val uiState: Flow<DirectGenerationUiState>
        get() = state

    override fun createInitialState(): DirectGenerationUiState = DirectGenerationUiState()

    /**
     * Intents that need the config, the identity or a result do nothing until a Load has
     * succeeded.
     */
    public override fun handleIntent(intent: DirectGenerationIntent) {
        when (intent) {
            is DirectGenerationIntent.Load -> load(intent.configJson)
            // Only requests fresh data; the new state reaches the page through the collector
            // started in observeThread.
            DirectGenerationIntent.PageVisible -> refreshThread()
            DirectGenerationIntent.Collapse -> sendEvent(DirectGenerationEvent.ClosePage)
            DirectGenerationIntent.Cancel -> cancel()
            // Retry and Regenerate take the same path; the UI flags decide which of the two is
            // shown.
            DirectGenerationIntent.Retry, DirectGenerationIntent.Regenerate -> resubmit()
            DirectGenerationIntent.Recharge -> sendEvent(DirectGenerationEvent.Recharge)
            DirectGenerationIntent.EditRequest -> pageConfig?.let { sendEvent(DirectGenerationEvent.EditRequest(it)) }
            DirectGenerationIntent.ContinueCreate -> pageConfig?.let { sendEvent(DirectGenerationEvent.ContinueCreate(it)) }
            DirectGenerationIntent.OpenResult -> currentState.result?.let { result ->
                sendEvent(DirectGenerationEvent.OpenResult(result, configJson.orEmpty(), currentState.selectedResultId))
            }
            DirectGenerationIntent.ToggleAudioPlayback -> toggleAudio()
            // Both pause intents do nothing if the player has not been created yet.
            DirectGenerationIntent.PauseAudio,
            DirectGenerationIntent.PauseResultPlayback -> player?.pause()
            is DirectGenerationIntent.SeekAudioTo -> player?.seekTo(intent.positionMs.coerceAtLeast(0L))
            is DirectGenerationIntent.SkipAudioBy -> {
                // The target is clamped to the track when its length is known. For example,
                // position 5000 with delta -10000 gives 0, and position 58000 with delta 10000 and
                // duration 60000 gives 60000. When the duration is 0 (unknown), only the lower
                // bound applies.
                val duration = currentState.audioDurationMs
                val target = currentState.audioPositionMs + intent.deltaMs
                player?.seekTo(if (duration > 0L) target.coerceIn(0L, duration) else target.coerceAtLeast(0L))
            }
            is DirectGenerationIntent.SelectResult -> selectResult(intent.resultIndex)
        }
    }

    private fun load(json: String?) {
        // On an invalid config, the stored config and identity are left as they were and the page
        // shows a failure that cannot be retried or canceled.
        val config = DirectGenerationPageConfig.fromJsonString(json)
        if (config == null) {
            BLog.error("DirectGenerationViewModel", "load failed: invalid config")
            setState { copy(phase = DirectGenerationPhase.FAILED, canRetry = false, canCancel = false) }
            return
        }
        configJson = json
        pageConfig = config
        identity = DirectGenerationIdentity(
            threadId = config.threadId,
            runId = config.runId,
            snapshotId = "",
            pageConfig = submitCoordinator.buildPageConfig(config),
        )
        // The previous result and selection are cleared, so a second Load never shows output from
        // an earlier run.
        setState {
            copy(
                mediaKind = config.mediaKind,
                phase = DirectGenerationPhase.PROCESSING,
                coverUrl = config.cover.remoteUrl ?: config.cover.localPath.orEmpty(),
                coverRatio = config.cover.ratio,
                result = null,
                selectedResultId = null,
                errorMessage = null,
            )
        }
        observeThread(config.threadId)
        refreshThread()
    }

    private fun observeThread(threadId: String) {
        // Without this, a second Load would leave two collectors writing state from different
        // threads.
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            threadRepository.getThreadState(threadId).collect { onThreadState(it) }
        }
    }

    private fun refreshThread() {
        val threadId = pageConfig?.threadId ?: return
        viewModelScope.launch {
            // A failed refresh is only logged; the page keeps its last state.
            runCatching { threadRepository.refreshThread(threadId, null) }
                .onFailure { BLog.error("DirectGenerationViewModel", "refresh thread failed: ${it.message}") }
        }
    }

    /**
     * A resolved result wins over the run status. Cancel and failure come before queue state, a
     * terminal run that is neither counts as failed, and a run not yet listed as processing.
     */
    private fun onThreadState(threadState: UnifiedAgentThreadState) {
        val config = pageConfig ?: return
        // The identity's runId is preferred because it changes after a resubmit; the config's
        // runId is used only when no identity exists. If several entries share the id, lastOrNull
        // takes the latest one.
        val runId = identity?.runId ?: config.runId
        val result = DirectGenerationResultResolver.resolve(threadState.artifacts, runId, config.mediaKind)
        val run = threadState.runs.lastOrNull { it.runId == runId }
        val phase = when {
            result != null -> DirectGenerationPhase.SUCCESS
            run?.isCanceled == true -> DirectGenerationPhase.CANCELED
            run?.isFailed == true -> DirectGenerationPhase.FAILED
            run?.isQueued == true -> DirectGenerationPhase.QUEUEING
            run?.isTerminal == true -> DirectGenerationPhase.FAILED
            else -> DirectGenerationPhase.PROCESSING
        }
        // Retry and regenerate are offered only when the config carries a submit payload.
        val canResubmit = config.submitPayload != null
        setState {
            // An existing selection is kept; otherwise the first playable audio item is selected,
            // and for results without an audio group it stays null. Cancel needs a listed run that
            // is still processing or queueing. For example, a queued run with a payload gives
            // canCancel true and canRetry false. canReload marks a run that reports success before
            // any result can be resolved.
            copy(
                phase = phase,
                queueInfo = run?.queueInfo,
                result = result,
                selectedResultId = selectedResultId ?: result?.audioGroup?.playableItems?.firstOrNull()?.stableId,
                errorMessage = if (phase == DirectGenerationPhase.FAILED) threadState.errorMessage else null,
                canCancel = run != null && (phase == DirectGenerationPhase.PROCESSING || phase == DirectGenerationPhase.QUEUEING),
                canRetry = canResubmit && (phase == DirectGenerationPhase.FAILED || phase == DirectGenerationPhase.CANCELED),
                canRegenerate = canResubmit && phase == DirectGenerationPhase.SUCCESS,
                canReload = run?.isSuccess == true && result == null,
                showContinueCreate = phase == DirectGenerationPhase.SUCCESS,
            )
        }
    }

    private fun cancel() {
        val current = identity ?: return
        // The same flag guards resubmit, so a second tap or a cancel during a retry is ignored
        // until the first action finishes.
        if (currentState.isActionInProgress) return
        setState { copy(isActionInProgress = true) }
        viewModelScope.launch {
            // A successful cancel triggers a refresh, so the canceled status comes from the thread
            // itself; a failure only shows the error message. The flag is cleared in both cases.
            submitCoordinator.cancel(current)
                .onSuccess { refreshThread() }
                .onFailure { error -> setState { copy(errorMessage = error.message) } }
            setState { copy(isActionInProgress = false) }
        }
    }

    private fun resubmit() {
        val config = pageConfig ?: return
        if (config.submitPayload == null || currentState.isActionInProgress) return
        setState { copy(isActionInProgress = true) }
        viewModelScope.launch {
            // A fresh random id is passed on every attempt, so no two retries share one. On
            // failure the phase is left unchanged.
            submitCoordinator.retry(config, UUID.randomUUID().toString())
                .onSuccess { submitted ->
                    identity = submitted
                    // Resetting the player and forgetting the loaded URL stops the old audio, and
                    // the next toggle loads the new result's audio.
                    player?.reset()
                    loadedAudioUrl = null
                    setState {
                        copy(
                            phase = DirectGenerationPhase.PROCESSING,
                            result = null,
                            selectedResultId = null,
                            errorMessage = null,
                            isActionInProgress = false,
                        )
                    }
                    refreshThread()
                }
                .onFailure { error ->
                    setState { copy(errorMessage = error.message, isActionInProgress = false) }
                }
        }
    }

    /**
     * Uses the audio of the selected group item, falls back to the result's own audio, and treats
     * a blank preview URL as no URL.
     */
    private fun selectedAudioUrl(): String? {
        val result = currentState.result ?: return null
        val selected = result.audioGroup?.playableItems?.firstOrNull { it.stableId == currentState.selectedResultId }
        return (selected?.artifact?.artifactPart?.audio ?: result.audio)?.previewUrl?.takeIf { it.isNotBlank() }
    }

    private fun toggleAudio() {
        val url = selectedAudioUrl() ?: return
        // No player is created when there is nothing to play. The collector is launched once, when
        // the player is created. It keeps the last known duration while the player reports 0, for
        // example during loading.
        val audioPlayer = player ?: UnifiedAgentAudioPreviewPlayer(viewModelScope).also { created ->
            player = created
            viewModelScope.launch {
                created.stateFlow.collect { playerState ->
                    setState {
                        copy(
                            audioPositionMs = playerState.positionMs,
                            audioDurationMs = playerState.durationMs.takeIf { it > 0L } ?: audioDurationMs,
                            isAudioLoading = playerState.isLoading,
                            isAudioPlaying = playerState.isPlaying,
                            audioPlaybackError = playerState.errorMessage,
                        )
                    }
                }
            }
        }
        when {
            // Playing audio is paused. A URL other than the loaded one is loaded and starts
            // playing, which happens after a new selection because that clears loadedAudioUrl.
            // Otherwise the same track resumes.
            currentState.isAudioPlaying -> audioPlayer.pause()
            loadedAudioUrl != url -> {
                loadedAudioUrl = url
                audioPlayer.load(url, autoPlay = true)
            }
            else -> audioPlayer.play()
        }
    }

    /**
     * An out-of-range index or a reselection of the current item does nothing. Position and
     * duration are reset, so skip clamping uses the new item's length once the player reports it.
     */
    private fun selectResult(index: Int) {
        val items = currentState.result?.audioGroup?.playableItems ?: return
        val item = items.getOrNull(index) ?: return
        if (item.stableId == currentState.selectedResultId) return
        player?.pause()
        loadedAudioUrl = null
        setState { copy(selectedResultId = item.stableId, audioPositionMs = 0L, audioDurationMs = 0L) }
    }

    override fun onCleared() {
        // The player is reset before super.onCleared() runs.
        player?.reset()
        player = null
        super.onCleared()
    }
}
