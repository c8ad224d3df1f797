/*
 * Applies a tapped prompt suggestion item to the home input. The suggestion reporter is cleared
 * before the click is reported, so the click is recorded after the clear. The input box may then
 * be switched to agent mode. After that, exactly one HomeIntent goes to the media picker service:
 * ApplySkillSug when the item is not a fork, otherwise ApplyPromptSug. ApplyPromptSug also carries
 * a preset input context and further values read from the fragment.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.homepage.sug.HomePromptSugItem
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxUiState

internal class AboveInputContentApplyPromptSug(
    private val fragment: HomeInputBoxFragment,
    private val item: HomePromptSugItem,
) : () -> Unit {
    override fun invoke() {
        fragment.homePromptSugReporter.clear()
        fragment.homePromptSugReporter.reportClick(item)
        // Only an agent item whose current mode is a catalog generation mode triggers the switch
        // to AGENT, and that intent is sent before the suggestion intent; every other case keeps
        // the current mode.
        val shouldForceAgentMode = item.isAgent &&
            (fragment.inputBoxViewModel.currentState() as InputBoxUiState).generationMode.isCatalogGenerationMode()
        if (shouldForceAgentMode) {
            fragment.inputBoxViewModel.sendIntent(
                InputBoxIntent.SelectGenerationMode(
                    mode = GenerationMode.AGENT
                )
            )
        }
        if (item.isNotFork) {
            fragment.mediaPickerService.sendIntent(HomeIntent.ApplySkillSug(item))
        } else {
            // Agent items use buildPresetInputContext, other items use createPresetInputContext.
            val inputContext = if (item.isAgent) {
                fragment.inputBoxViewModel.buildPresetInputContext()
            } else {
                fragment.inputBoxViewModel.createPresetInputContext()
            }
            fragment.mediaPickerService.sendIntent(
                HomeIntent.ApplyPromptSug(
                    item,
                    inputContext,
                    fragment.showCameraModeActionSheet(),
                    fragment.hasRequestedSpeechPermission().sourceInfo()
                )
            )
        }
    }
}
