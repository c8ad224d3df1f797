/*
 * Compares each input box state with the home screen's preset suggestion snapshot and reports
 * match results to the home view model. Shared refs keep the last prompt, the last reported result
 * and a sticky flag across emissions, and they reset when the snapshot or prompt is missing or the
 * prompt changes.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.sug.AgentSugPresetSnapshot
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import kotlin.jvm.internal.Ref

internal class ObservePresetSugInputChangesCollector(
    private val fragment: HomeInputBoxFragment,
    private val lastPrompt: Ref.ObjectRef<String?>,
    private val lastMatched: Ref.ObjectRef<Boolean?>,
    private val sticky: Ref.BooleanRef,
) : suspend (InputBoxUiState) -> Unit {
    override suspend fun invoke(value: InputBoxUiState) {
        val homeState = fragment.homeViewModel.currentState() as HomeUiState
        val snapshot = homeState.presetSugSnapshot
        val prompt = homeState.presetSugPrompt
        if (snapshot == null || prompt.isNullOrBlank()) {
            lastPrompt.element = null
            lastMatched.element = null
            sticky.element = false
            return
        }

        // A new prompt starts fresh, so its first match is reported even if the previous prompt
        // ended matched.
        if (lastPrompt.element != prompt) {
            lastPrompt.element = prompt
            lastMatched.element = null
            sticky.element = false
        }

        val matched = snapshot.sameAs(
            AgentSugPresetSnapshot.create(
                value.inputValue.text,
                value.attachments,
                fragment.inputBoxViewModel.createPresetInputContext(),
            ),
        )

        // Once matched, changes keep being reported for the same prompt.
        if (matched) {
            sticky.element = true
        }
        // Until the first match nothing is sent, so an input that never matched produces no
        // unmatched report.
        if (!sticky.element && !matched) {
            return
        }

        // Only changes are dispatched: states matched, matched, unmatched send true, then false.
        if (lastMatched.element != matched) {
            lastMatched.element = matched
            fragment.homeViewModel
                .dispatch(
                    HomeIntent.PresetSugSnapshotMatched(
                        isMatched = matched,
                        reason = "input_snapshot_changed",
                    ),
                )
        }
    }
}
