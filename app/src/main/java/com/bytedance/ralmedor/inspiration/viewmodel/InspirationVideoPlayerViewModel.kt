/*
 * Turns player intents into state updates. Each branch of handleIntent copies the current
 * VideoPlayerState through setState and changes only the fields that its intent carries.
 * SwitchMute and SwitchPlay read currentState, so their result depends on what earlier intents
 * have set. UpdatePlayingInfo, UpdatePlayingState, UpdatePlayerLoading and SwitchPlay all write
 * the same playerState field, so whichever is handled last decides it. No events are sent from
 * this class.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.ralmedor.viewmodel.VideoPlayerEvent
import com.bytedance.ralmedor.viewmodel.VideoPlayerIntent
import com.mimenix.ui.mvi.BaseMviViewModel

class InspirationVideoPlayerViewModel : BaseMviViewModel<VideoPlayerState, VideoPlayerIntent, VideoPlayerEvent>() {

    // Initial state with every field at its default value
    override fun createInitialState(): VideoPlayerState {
        return VideoPlayerState()
    }

    /**
     * Intents without a branch fall to the else case and leave the state untouched.
     */
    override fun handleIntent(intent: VideoPlayerIntent) {
        when (intent) {
            is VideoPlayerIntent.UpdateVideoInfo -> {
                // The four media fields are replaced together, while isPrepared, playerState and
                // the other fields keep their current values.
                setState {
                    copy(
                        videoUrl = intent.videoUrl,
                        coverUrl = intent.coverUrl,
                        width = intent.width,
                        height = intent.height,
                    )
                }
            }

            is VideoPlayerIntent.PrepareVideoInfo -> {
                // isPrepared is only ever set to true here, and no branch resets it.
                setState {
                    copy(
                        isPrepared = true
                    )
                }
            }


            is VideoPlayerIntent.UpdateVideoTitle -> {
                setState {
                    copy(
                        title = intent.title,
                    )
                }
            }

            is VideoPlayerIntent.UpdatePlayInfo -> {
                setState {
                    copy(
                        playInfo = intent.playInfo,
                    )
                }
            }

            is VideoPlayerIntent.UpdateProgress -> {
                // The progress value is stored exactly as given, with no range check.
                setState {
                    copy(
                        progressMs = intent.progress,
                    )
                }
            }

            is VideoPlayerIntent.UpdatePlayingInfo -> {
                // The boolean and byUser are folded into one PlayerState, so playing=false with
                // byUser=true becomes PAUSED(true).
                setState {
                    copy(
                        playerState = if (intent.playing) {
                            PlayerState.PLAYING(intent.byUser)
                        } else {
                            PlayerState.PAUSED(intent.byUser)
                        },
                    )
                }
            }

            is VideoPlayerIntent.UpdatePlayingState -> {
                setState {
                    copy(
                        playerState = intent.state,
                    )
                }
            }

            is VideoPlayerIntent.UpdatePlayerLoading -> {
                // The end of loading always gives PLAYING(false), even if the player was paused
                // before: PAUSED(true), then LOADING, then PLAYING(false).
                setState {
                    copy(
                        playerState = if (intent.loading) {
                            PlayerState.LOADING
                        } else {
                            PlayerState.PLAYING(false)
                        },
                    )
                }
            }

            is VideoPlayerIntent.UpdateDisplayMode -> {
                setState {
                    copy(
                        displayMode = intent.displayMode,
                    )
                }
            }

            is VideoPlayerIntent.SwitchMute -> {
                // Flips the value read from currentState when the intent is handled, so two
                // SwitchMute intents in a row cancel each other out.
                setState {
                    copy(
                        isMute = !currentState.isMute,
                    )
                }
            }

            is VideoPlayerIntent.SwitchPlay -> {
                // Toggle between user-initiated playing and paused
                if (currentState.playerState is PlayerState.PLAYING) {
                    // Any PLAYING state pauses here, including PLAYING(false), which loading sets
                    // when it ends. LOADING and PAUSED go to PLAYING(true).
                    setState { copy(playerState = PlayerState.PAUSED(true)) }
                } else {
                    setState { copy(playerState = PlayerState.PLAYING(true)) }
                }
            }

            is VideoPlayerIntent.StartRender -> {
                // startRender is only ever set to true, and nothing in this class clears it.
                setState {
                    copy(
                        startRender = true,
                    )
                }
            }

            // Editor ids and the title switch belong to the producer player only.
            else -> Unit
        }
    }
}
