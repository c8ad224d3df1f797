package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.bytedance.dreamina.storyimpl.model.StoryVideoInfo
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the video of one feed page asks of its [StoryFeedPlayerViewModel].
 */
sealed class StoryFeedPlayerIntent : MviUiIntent {
    // media
    data class SetPlayInfo(val playInfo: StoryPlayInfo?) : StoryFeedPlayerIntent()
    data class SetVideoInfo(val videoInfo: StoryVideoInfo?) : StoryFeedPlayerIntent()
    data class SetDisplayMode(val displayMode: Int) : StoryFeedPlayerIntent()
    data class SetBmfStatus(val success: Boolean, val failReason: Int) : StoryFeedPlayerIntent()
    data class InitializeVideoState(val pausedByDefault: Boolean) : StoryFeedPlayerIntent()

    // playback
    data class SetPageSelected(val pageSelected: Boolean, val currentTime: Long) : StoryFeedPlayerIntent()
    data class SetPlayerState(val state: PlayerState) : StoryFeedPlayerIntent()
    data class SetPlayerPlaying(val playing: Boolean, val fromUser: Boolean, val currentTime: Long) : StoryFeedPlayerIntent()
    data class SetPlayerBuffering(
        val buffering: Boolean,
        val reason: Int = 0,
        val afterFirstFrame: Int = 0,
        val action: Int = 0,
    ) : StoryFeedPlayerIntent()
    object SetFirstRender : StoryFeedPlayerIntent()
    data class SetPlayerProgress(val progressMs: Long) : StoryFeedPlayerIntent()
    data class SetPlaySpeed(val speed: Float) : StoryFeedPlayerIntent()
    object ResetPlaySeed : StoryFeedPlayerIntent()
    data class SetCurrentAction(val action: String?) : StoryFeedPlayerIntent()
    data class RecordPlayNode(val start: Boolean, val value: Long) : StoryFeedPlayerIntent()

    // play button and bookkeeping
    data class UpdatePlayButtonVisibility(
        val scene: String,
        val visible: Boolean?,
        val clearAll: Boolean = false,
        val doAnim: Boolean = true,
    ) : StoryFeedPlayerIntent()
    object ResetCoverage : StoryFeedPlayerIntent()
    object ResetIsPlayAgain : StoryFeedPlayerIntent()
    object ResetIsUserPaused : StoryFeedPlayerIntent()
    object ResetTailThresholdLatch : StoryFeedPlayerIntent()
}
