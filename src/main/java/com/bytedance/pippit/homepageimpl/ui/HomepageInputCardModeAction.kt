package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GInputState
import com.bytedance.pippit.inputbox.model.GenerationMode

class HomepageInputCardModeAction internal constructor(
    private val state: HomepageP1GInputState,
) : Function1<GenerationMode, Unit> {
    /**
     * With no action in the state, the selected mode goes on with a null action key.
     */
    override fun invoke(mode: GenerationMode) {
        val action = state.action
        onGenerationModeSelected(mode, action?.actionKey)
    }
}
