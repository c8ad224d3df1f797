/*
 * Renders story videos in Compose through DreaminaVideoPlayer, adapting the story API's parameters
 * to that player. It converts the display mode to the player's integer code and wraps player
 * failures in StoryVideoPlayerError.
 */
package com.bytedance.dreamina.storyimpl.spi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.bytedance.dreamina.storyapi.StoryVideoDisplayMode
import com.bytedance.dreamina.storyapi.StoryVideoPlayerApi
import com.bytedance.dreamina.storyapi.StoryVideoPlayerError
import com.bytedance.dreamina.storyapi.StoryVideoPlayerParams
import com.bytedance.dreamina.storyimpl.recorder.ui.components.DreaminaVideoPlayer

class StoryVideoPlayerApiImpl : StoryVideoPlayerApi {
    /**
     * The when is exhaustive with no else branch, so adding a StoryVideoDisplayMode value will not
     * compile until it is mapped here.
     */
    private fun mapDisplayMode(displayMode: StoryVideoDisplayMode): Int {
        return when (displayMode) {
            StoryVideoDisplayMode.FIT -> 3
            StoryVideoDisplayMode.CROP -> 4
        }
    }

    /**
     * Changes to isPlaying, isLooping, mute or the callbacks reach the existing player, but a new
     * videoUrl or scene discards it.
     */
    @Composable
    override fun render(params: StoryVideoPlayerParams) {
        // Recreate the player when the video or its scene changes.
        key(params.videoUrl, params.scene) {
            // For errors, a null error gives code "unknown", and a null or blank description gives
            // reason "player_error". isCancellation is always false, so an error with code 5 and
            // an empty description becomes ("5", "player_error", false). onPrepared's value is
            // widened to Long.
            DreaminaVideoPlayer(
                modifier = params.modifier,
                videoPath = params.videoUrl,
                autoPlay = params.isPlaying,
                isLooping = params.isLooping,
                muted = params.isMute,
                displayMode = mapDisplayMode(params.displayMode),
                scene = params.scene,
                onPrepared = { params.onPrepared(it.toLong()) },
                onRenderStart = params.onFirstFrame,
                onCompletion = params.onCompletion,
                onError = { error ->
                    params.onError(
                        StoryVideoPlayerError(
                            code = error?.code?.toString() ?: "unknown",
                            reason = error?.description?.ifBlank { "player_error" } ?: "player_error",
                            isCancellation = false
                        )
                    )
                }
            )
        }
    }
}
