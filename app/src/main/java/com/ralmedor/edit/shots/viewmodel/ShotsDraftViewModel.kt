/*
 * Holds the UI state for a shots editing screen and turns intents into state changes and one-off
 * events. handleIntent is the single entry point. Most branches copy one field into the immutable
 * state through setState. SwitchShot may also emit Pause and then SeekTo, and per-shot load
 * results are kept in a map keyed by shot id. RetryMaterialLoading marks the shot as LOADING,
 * looks up the draft for the current projectId on the IO dispatcher, and passes its render task id
 * to the preload utility.
 */
package com.ralmedor.edit.shots.viewmodel

import com.bytedance.ralmedor.database.LocalRepository
import com.ralmedor.edit.component.shots.ShotResLoadResult
import com.ralmedor.edit.component.shots.ShotResLoadState
import com.ralmedor.edit.draft.task.DraftPreloadUtils
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShotsDraftViewModel : BaseMviViewModel<ShotsDraftUiState, ShotsDraftUiIntent, ShotsDraftUiEvent>() {

    companion object {}

    // Initial state: every field at its default
    override fun createInitialState(): ShotsDraftUiState = ShotsDraftUiState()

    public override fun handleIntent(intent: ShotsDraftUiIntent) {
        when (intent) {
            is ShotsDraftUiIntent.UpdateShowDebugPanel -> {
                setState {
                    copy(showDebugPanel = intent.show)
                }
            }

            is ShotsDraftUiIntent.UpdateShots -> {
                setState {
                    copy(projectId = intent.projectId, shots = intent.shots)
                }
            }
            is ShotsDraftUiIntent.SwitchShot -> {
                // A negative index is ignored. An index past the end still sets curShotIndex, but
                // no seek happens because getOrNull then returns null.
                if (intent.index < 0) return
                setState {
                    copy(curShotIndex = intent.index)
                }
                if (intent.needSeek) {
                    // Returning here also skips the debug log below.
                    val shot = currentState.shots.getOrNull(intent.index) ?: return
                    // Pause is sent before SeekTo, so playback stops before jumping to the shot's
                    // start time.
                    sendEvent(ShotsDraftUiEvent.Pause)
                    sendEvent(ShotsDraftUiEvent.SeekTo(shot.start))
                }
                BLog.debug("shots-bug", "SwitchShot: $intent")
            }

            is ShotsDraftUiIntent.UpdatePlayTime -> {
                setState {
                    copy(playTime = intent.time)
                }
            }

            is ShotsDraftUiIntent.UpdateCurSelectItemId -> {
                setState {
                    copy(curSelectItemId = intent.id)
                }
            }

            is ShotsDraftUiIntent.UpdateShotResLoadState -> {
                if (intent.state.shotId.isEmpty()) {
                    BLog.error("ShotsDraftViewModel", "handleIntent: UpdateShotResLoadState shotId is empty")
                    return
                }
                BLog.debug("ShotsDraftViewModel", "handleIntent: shot id ${intent.state.shotId}")
                // The map is copied so that the state gets a new instance. An existing entry for
                // the same shot id is replaced.
                val map = currentState.shotsLoadState.toMutableMap()
                map[intent.state.shotId] = intent.state
                setState {
                    copy(shotsLoadState = map)
                }
            }

            is ShotsDraftUiIntent.RetryMaterialLoading -> {
                viewModelScope.launch {
                    // With no current shot or id, no LOADING mark is set, but the draft lookup and
                    // preload below still run.
                    intent.curShot?.id?.let {
                        val map = currentState.shotsLoadState.toMutableMap()
                        map[it] = ShotResLoadResult(it, ShotResLoadState.LOADING)
                        setState {
                            copy(shotsLoadState = map)
                        }
                    }
                    val draftId = currentState.projectId
                    val draft = withContext(Dispatchers.IO) {
                        // Only the first draft matching the project id is used. If none matches,
                        // renderTaskId is null and that null goes to preLoad.
                        LocalRepository.getLocalDraftDao().queryByProjectId(draftId).firstOrNull()
                    }
                    val renderTaskId = draft?.renderTaskId
                    BLog.info("ShotsDraftViewModel", "handleIntent: RetryMaterialLoading: $draftId, $renderTaskId")
                    DraftPreloadUtils.preLoad(renderTaskId)
                }
            }
        }
    }
}
