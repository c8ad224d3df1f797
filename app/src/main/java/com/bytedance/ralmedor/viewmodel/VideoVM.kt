package com.bytedance.ralmedor.viewmodel

import com.mimenix.ui.mvi.BaseNoEventMviViewModel

class VideoVM : BaseNoEventMviViewModel<VideoPlayerState, VideoPlayerIntent>() {

    // Initial state with every field at its default value.
    override fun createInitialState(): VideoPlayerState {
        return VideoPlayerState()
    }

    override fun handleIntent(intent: VideoPlayerIntent) {
        when (intent) {
            is VideoPlayerIntent.PlayerType -> {
                // A player type sets both videoId and editorId to the same editorPlayerId.
                setState { copy(editorPlayerId = intent.editorPlayerId, editorId =  intent.editorPlayerId) }
            }
            is VideoPlayerIntent.PrepareVideoInfo -> {
                // The intent's flag is private; equals compares it directly.
                val prepare = intent == VideoPlayerIntent.PrepareVideoInfo(true)
                setState { copy(toPrepared = prepare) }
            }
            is VideoPlayerIntent.UpdateEditorId -> {
                setState { copy(editorId = intent.editorId) }
            }
            is VideoPlayerIntent.UpdateVideoInfo -> {
                setState { copy(videoUrl = intent.videoUrl,
                    coverUrl = intent.coverUrl,width = intent.width,height = intent.height) }
            }
            is VideoPlayerIntent.UpdateVideoTitle -> setState { copy(title = intent.title) }
            is VideoPlayerIntent.ShowVideoTitle -> setState { copy(isShowTitle = intent.show) }
            is VideoPlayerIntent.UpdatePlayInfo -> setState { copy(playInfo = intent.playInfo) }
            is VideoPlayerIntent.UpdateProgress -> setState { copy(progressMs = intent.progress) }
            is VideoPlayerIntent.UpdatePlayingInfo -> {
                setState {
                    // The byUser flag is kept in whichever state is chosen.
                    copy(playerState = if (intent.playing) PlayerState.PLAYING(intent.byUser) else PlayerState.PAUSED(intent.byUser))
                }
            }
            is VideoPlayerIntent.UpdatePlayingState -> {
                setState { copy(playerState = intent.state) }
            }
            is VideoPlayerIntent.UpdatePlayerLoading -> {
                // When loading ends, the state becomes PLAYING(false) even if it was paused before
                // loading began.
                setState { copy(playerState = if (intent.loading) PlayerState.LOADING else PlayerState.PLAYING(false)) }
            }
            is VideoPlayerIntent.UpdateDisplayMode -> setState { copy(displayMode = intent.displayMode) }
            is VideoPlayerIntent.SwitchMute -> setState { copy(isMute = !currentState.isMute) }
            // This state keeps no render flag.
            is VideoPlayerIntent.StartRender -> Unit
            is VideoPlayerIntent.SwitchPlay -> {
                // Any PLAYING state is paused here, including PLAYING(false), which loading sets
                // when it ends. LOADING and PAUSED switch to PLAYING(true), so the toggle always
                // marks the result as caused by the user.
                if (currentState.playerState is PlayerState.PLAYING) {
                    setState { copy(playerState = PlayerState.PAUSED(true)) }
                } else {
                    setState { copy(playerState = PlayerState.PLAYING(true)) }
                }
            }
        }
    }
}
