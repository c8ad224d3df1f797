/*
 * Turns seek-bar gestures and player callbacks into copies of one UI state, and emits one-off
 * events for actions the view must carry out. handleIntent routes each intent to a handler. Seek
 * progress is a 0–100 percentage of duration. StartSeeking sets isUserSeeking, EndSeeking clears
 * it, and player progress is dropped while it is set.
 */
package com.ralmedor.edit.component.guide

import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel

/**
 * 视频引导播放页ViewModel
 * 管理播放状态和进度控制
 */
class VideoGuideViewModel : BaseMviViewModel<VideoGuideUiState, VideoGuideUiIntent, VideoGuideUiEvent>() {
    
    companion object {
        private const val TAG = "VideoGuideViewModel"
    }
    
    override fun createInitialState() = VideoGuideUiState()
    
    public override fun handleIntent(intent: VideoGuideUiIntent) {
        when (intent) {
            is VideoGuideUiIntent.PlayPause -> handlePlayPause()
            is VideoGuideUiIntent.StartSeeking -> handleStartSeeking()
            is VideoGuideUiIntent.Seeking -> handleSeeking(intent.progress)
            is VideoGuideUiIntent.EndSeeking -> handleEndSeeking(intent.progress)
            is VideoGuideUiIntent.PlayerPrepared -> handlePlayerPrepared(intent.duration)
            is VideoGuideUiIntent.PlayerProgress -> handlePlayerProgress(intent.currentTime)
            is VideoGuideUiIntent.PlayerError -> handlePlayerError()
            is VideoGuideUiIntent.BackClicked -> handleBackClicked()
        }
    }
    
    private fun handlePlayPause() {
        // Only flips the flag; the player itself is driven by whoever observes the state.
        setState { 
            copy(isPlaying = !isPlaying)
        }
    }
    
    private fun handleStartSeeking() {
        setState { 
            copy(isUserSeeking = true)
        }
    }
    
    private fun handleSeeking(progress: Float) {
        // Percentage back to time, truncated by toInt: duration 60000 at progress 25 gives 15000.
        // Before PlayerPrepared the duration is still the initial state's value.
        val time = (currentState.duration * progress / 100).toInt()
        
        setState { 
            copy(
                currentTime = time,
                seekProgress = progress
            )
        }
    }
    
    private fun handleEndSeeking(progress: Float) {
        val time = (currentState.duration * progress / 100).toInt()
        
        setState { 
            copy(
                currentTime = time,
                isUserSeeking = false,
                seekProgress = progress
            )
        }
        
        // Sent after the state update, so the view seeks to the time already shown.
        sendEvent(VideoGuideUiEvent.SeekToTime(time))
    }
    
    private fun handlePlayerPrepared(duration: Int) {
        setState { 
            copy(
                isPlayerReady = true,
                duration = duration
            )
        }
    }
    
    private fun handlePlayerProgress(currentTime: Int) {
        // Progress updates from the player are ignored while the user drags the seek bar
        if (!currentState.isUserSeeking && currentState.duration > 0) {
            // Inverse of the seek math: 15000 of 60000 gives 25f. The duration > 0 check avoids
            // dividing by zero.
            val progress = currentTime * 100f / currentState.duration
            setState { 
                copy(
                    currentTime = currentTime,
                    seekProgress = progress
                )
            }
        }
    }
    
    private fun handlePlayerError() {
        BLog.e(TAG, "播放器错误")
        // Only stops playback; isPlayerReady and duration are left as they were.
        setState { 
            copy(isPlaying = false)
        }
    }
    
    private fun handleBackClicked() {
        // Changes no state.
        sendEvent(VideoGuideUiEvent.FinishActivity)
    }
}
