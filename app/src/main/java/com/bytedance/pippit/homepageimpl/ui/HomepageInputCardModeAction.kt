/*
 * Callback that takes a chosen GenerationMode and passes it to HomeInputBoxDraftStore. The store
 * is called directly on its type, with no instance passed in.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepage.widget.HomeInputBoxDraftStore
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GInputState
import com.bytedance.pippit.inputbox.model.GenerationMode

class HomepageInputCardModeAction internal constructor(
    private val state: HomepageP1GInputState,
) : Function1<GenerationMode, Unit> {
    /**
     * The selected mode becomes the home input draft's generation mode.
     */
    override fun invoke(mode: GenerationMode) {
        // There is no check against the current mode, so selecting the same mode again still calls
        // the store.
        HomeInputBoxDraftStore.selectGenerationMode(mode)
    }
}
