/*
 * Reducer applied after the effect download: it always clears the waiting-for-download flag, and
 * the panel ends up open only when both pairs are non-null, so a null key pair or a null effect
 * pair leaves it closed.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.ss.android.ugc.effectmanager.effect.model.Effect

class StoryRecorderViewModelStartDownloadInternal21(
    private val keyPair: Pair<String, String>?,
    private val effectPair: Pair<List<Effect>, Map<String, Int>>?
) : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        // Effects are ready only when both results were delivered
        return state.copy(
            isResetChosenEffectWaitDownload = false,
            isEffectPanelOpen = keyPair != null && effectPair != null
        )
    }
}
