/*
 * Reducer that stores the downloaded effect list and its map of counts keyed by string, replacing
 * whatever effects and counts the state held before.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.ss.android.ugc.effectmanager.effect.model.Effect

class StoryRecorderViewModelStartDownloadInternal221(
    private val effects: List<Effect>,
    private val counts: Map<String, Int>
) : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
                return state.copy(effects = effects, effectCounts = counts)
    }
}
