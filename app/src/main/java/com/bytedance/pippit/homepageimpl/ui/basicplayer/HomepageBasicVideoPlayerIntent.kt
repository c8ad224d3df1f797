package com.bytedance.pippit.homepageimpl.ui.basicplayer

import com.mimenix.ui.mvi.MviUiIntent

sealed class HomepageBasicVideoPlayerIntent : MviUiIntent {
    object Close : HomepageBasicVideoPlayerIntent()
    object TogglePlay : HomepageBasicVideoPlayerIntent()
    data class SetPlaying(val playing: Boolean) : HomepageBasicVideoPlayerIntent()
    object ToggleDescriptionExpanded : HomepageBasicVideoPlayerIntent()
    object Retry : HomepageBasicVideoPlayerIntent()
    object ClickLike : HomepageBasicVideoPlayerIntent()
    object ClickShare : HomepageBasicVideoPlayerIntent()
    data class PlayerPrepared(val durationMs: Long) : HomepageBasicVideoPlayerIntent()
    object PlayerFirstFrameReady : HomepageBasicVideoPlayerIntent()
    object PlayerCompleted : HomepageBasicVideoPlayerIntent()
    object PlayerFailed : HomepageBasicVideoPlayerIntent()
    data class ProgressTick(val positionMs: Long) : HomepageBasicVideoPlayerIntent()
    object SeekStarted : HomepageBasicVideoPlayerIntent()
    data class SeekChanged(val positionMs: Long) : HomepageBasicVideoPlayerIntent()
    data class SeekFinished(val positionMs: Long) : HomepageBasicVideoPlayerIntent()
}
