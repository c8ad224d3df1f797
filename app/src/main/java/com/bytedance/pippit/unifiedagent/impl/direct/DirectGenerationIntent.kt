package com.bytedance.pippit.unifiedagent.impl.direct

import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the direct generation page asks its view model to do.
 */
sealed class DirectGenerationIntent : MviUiIntent {
    data class Load(val configJson: String?) : DirectGenerationIntent()
    object PageVisible : DirectGenerationIntent()
    object Collapse : DirectGenerationIntent()
    object Cancel : DirectGenerationIntent()
    object Retry : DirectGenerationIntent()
    object Regenerate : DirectGenerationIntent()
    object Recharge : DirectGenerationIntent()
    object EditRequest : DirectGenerationIntent()
    object ContinueCreate : DirectGenerationIntent()
    object OpenResult : DirectGenerationIntent()
    object ToggleAudioPlayback : DirectGenerationIntent()
    object PauseAudio : DirectGenerationIntent()
    object PauseResultPlayback : DirectGenerationIntent()
    data class SeekAudioTo(val positionMs: Long) : DirectGenerationIntent()
    data class SkipAudioBy(val deltaMs: Long) : DirectGenerationIntent()
    data class SelectResult(val resultIndex: Int) : DirectGenerationIntent()
}
