/*
 * Holds the state and intent handling for a basic video player screen, plus helpers that format
 * its like count. The view model keeps one UI state. Its handleIntent folds each user or player
 * intent into that state with setState, and sends one-off events for closing and toasts. Seeks are
 * expressed as a target position plus a version counter that rises with every seek request.
 * Dragging the progress bar stores the drag position separately, so playback ticks cannot
 * overwrite the position while the user drags.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

import com.mimenix.ui.mvi.BaseMviViewModel
import java.util.Locale

/**
 * Counts under 10,000 are shown as-is. Larger counts are shown in units of ten thousand with one
 * decimal and trailing zeros removed. For example, 12345 gives "1.2" and then "1.2万", while 20000
 * gives "2.0", then "2.", then "2万".
 */
private fun formatCount(count: Long): String {
    if (count < 10_000L) {
        return count.toString()
    }

    val valueInWan = String.format(Locale.US, "%.1f", count / 10_000.0).trimEnd('0').trimEnd('.')
    return "${valueInWan}万"
}

// Blank text gives null, non-numeric text is returned trimmed, numbers are formatted (plus one when liked).
internal fun HomepageBasicVideoPlayerUiState.formatCountText(): String? {
    val countText = request.likeCount?.trim()?.takeIf { it.isNotBlank() } ?: return null
    val baseCount = countText.toLongOrNull() ?: return countText
    // A liked video counts one extra like, so "9999" while liked becomes 10000 and shows as "1万".
    // Negative results are raised to 0.
    return formatCount((if (isLiked) baseCount + 1L else baseCount).coerceAtLeast(0L))
}

class HomepageBasicVideoPlayerViewModel(
    initialRequest: HomepageBasicVideoPlayerRequest,
) : BaseMviViewModel<HomepageBasicVideoPlayerUiState, HomepageBasicVideoPlayerIntent, HomepageBasicVideoPlayerEvent>() {

    /**
     * Holds the request that the constructor receives. The init block copies it into the state,
     * replacing the request of the default state built by initialUiState.
     */
    private lateinit var request: HomepageBasicVideoPlayerRequest

    init {
        request = initialRequest
        setState {
            copy(request = this@HomepageBasicVideoPlayerViewModel.request)
        }
    }

    override fun createInitialState(): HomepageBasicVideoPlayerUiState {
        return initialUiState()
    }

    fun initialUiState(): HomepageBasicVideoPlayerUiState {
        return HomepageBasicVideoPlayerUiState()
    }

    override fun handleIntent(intent: HomepageBasicVideoPlayerIntent) {
        when (intent) {
            HomepageBasicVideoPlayerIntent.Close -> {
                sendEvent(HomepageBasicVideoPlayerEvent.Close)
            }

            // Toggling play also clears any error flag.
            HomepageBasicVideoPlayerIntent.TogglePlay -> {
                setState {
                    copy(
                        isPlaying = !isPlaying,
                        hasError = false,
                    )
                }
            }

            is HomepageBasicVideoPlayerIntent.SetPlaying -> {
                setState {
                    copy(isPlaying = intent.playing)
                }
            }

            HomepageBasicVideoPlayerIntent.ToggleDescriptionExpanded -> {
                setState {
                    copy(isDescriptionExpanded = !isDescriptionExpanded)
                }
            }

            // Restarts from the beginning in a loading state. Both seekRequestVersion and
            // retryVersion rise, so the new state differs from the old one even when the seek
            // target is already 0.
            HomepageBasicVideoPlayerIntent.Retry -> {
                setState {
                    copy(
                        isPlaying = true,
                        isLoading = true,
                        hasFirstFrame = false,
                        hasError = false,
                        positionMs = 0L,
                        dragPositionMs = 0L,
                        seekPositionMs = 0L,
                        seekRequestVersion = this.seekRequestVersion + 1,
                        retryVersion = this.retryVersion + 1,
                    )
                }
            }

            // The like flag flips before any toast is sent. formatCountText reads this flag, so
            // the shown count moves by one at once.
            HomepageBasicVideoPlayerIntent.ClickLike -> {
                setState {
                    copy(isLiked = !isLiked)
                }
                // A toast is sent only when toastFor returns text for this intent.
                HomepageBasicVideoPlayerToastText.toastFor(intent)?.let { message ->
                    sendEvent(HomepageBasicVideoPlayerEvent.ShowToast(message))
                }
            }

            HomepageBasicVideoPlayerIntent.ClickShare -> {
                HomepageBasicVideoPlayerToastText.toastFor(intent)?.let { message ->
                    sendEvent(HomepageBasicVideoPlayerEvent.ShowToast(message))
                }
            }

            is HomepageBasicVideoPlayerIntent.PlayerPrepared -> {
                // A negative duration is stored as 0, which makes clampPosition enforce only the
                // lower bound.
                setState {
                    copy(
                        durationMs = intent.durationMs.coerceAtLeast(0L),
                        hasError = false,
                        isLoading = false,
                    )
                }
            }

            HomepageBasicVideoPlayerIntent.PlayerFirstFrameReady -> {
                setState {
                    copy(
                        isLoading = false,
                        hasFirstFrame = true,
                        hasError = false,
                    )
                }
            }

            // Completion loops playback back to 0 and keeps playing. The version bump marks this
            // as a new seek even if the last seek was also to 0.
            HomepageBasicVideoPlayerIntent.PlayerCompleted -> {
                setState {
                    copy(
                        isPlaying = true,
                        positionMs = 0L,
                        seekPositionMs = 0L,
                        seekRequestVersion = this.seekRequestVersion + 1,
                    )
                }
            }

            HomepageBasicVideoPlayerIntent.PlayerFailed -> {
                setState {
                    copy(
                        isPlaying = false,
                        isLoading = false,
                        hasFirstFrame = false,
                        hasError = true,
                    )
                }
            }
            is HomepageBasicVideoPlayerIntent.ProgressTick -> {
                setState {
                    // Ticks are dropped while dragging, so positionMs keeps its value until
                    // SeekFinished sets it to the drag target.
                    if (isDraggingProgress) {
                        this
                    } else {
                        copy(positionMs = intent.positionMs.coerceAtLeast(0L))
                    }
                }
            }

            HomepageBasicVideoPlayerIntent.SeekStarted -> {
                setState {
                    // The drag starts from the current playback position, not from the last drag
                    // value.
                    copy(
                        isDraggingProgress = true,
                        dragPositionMs = this.positionMs,
                    )
                }
            }

            is HomepageBasicVideoPlayerIntent.SeekChanged -> {
                setState {
                    copy(
                        dragPositionMs = clampPosition(
                            intent.positionMs, this.durationMs
                        )
                    )
                }
            }

            is HomepageBasicVideoPlayerIntent.SeekFinished -> {
                setState {
                    // One clamped target feeds the drag, playback and seek positions together, so
                    // all three agree once the drag ends. For example, 70000 with a duration of
                    // 60000 becomes 60000.
                    val target = clampPosition(intent.positionMs, this.durationMs)
                    copy(
                        isPlaying = true,
                        hasError = false,
                        isDraggingProgress = false,
                        dragPositionMs = target,
                        positionMs = target,
                        seekPositionMs = target,
                        seekRequestVersion = this.seekRequestVersion + 1,
                    )
                }
            }
        }
    }

    // Without a known duration only the lower bound is enforced.
    fun clampPosition(position: Long, durationMs: Long): Long {
        // A duration of 0 or less counts as unknown. In that case -5 becomes 0 and any larger
        // value passes through unchanged.
        if (durationMs <= 0L) {
            return position.coerceAtLeast(0L)
        }
        return position.coerceIn(0L, durationMs)
    }
}
