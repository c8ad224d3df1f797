package com.bytedance.pippit.unifiedagent.impl.asset

import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the audio and video preview page asks its view model to do.
 */
internal sealed class UnifiedAgentAudioPreviewIntent : MviUiIntent {
    /** Opens the page on this item; a null item shows the missing-item message. */
    data class Init(val item: UnifiedAgentAssetItem?) : UnifiedAgentAudioPreviewIntent()

    /** Plays, pauses, replays after the end, or retries after an error. */
    object TogglePlayback : UnifiedAgentAudioPreviewIntent()

    /** Moves playback to this position, in milliseconds. */
    data class SeekTo(val position: Long) : UnifiedAgentAudioPreviewIntent()

    /** Moves playback forward (positive) or back (negative) by this many milliseconds. */
    data class SkipBy(val offsetMs: Long) : UnifiedAgentAudioPreviewIntent()

    /** Shows the item at this page index. */
    data class SelectPage(val page: Int) : UnifiedAgentAudioPreviewIntent()

    /** Saves every item of the page. */
    object DownloadAll : UnifiedAgentAudioPreviewIntent()

    /** Saves the current item. */
    object Download : UnifiedAgentAudioPreviewIntent()

    /** Adds the current item to the chat input. */
    object AddToChat : UnifiedAgentAudioPreviewIntent()
}
