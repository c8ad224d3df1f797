/*
 * Reports a click on the held card through the fragment's tracker, with the fragment's request and
 * the UI state current when invoked.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterCard

private class OnPreviewCardAction(
    private val fragment: AssetTabCharacterFragment,
    private val card: AssetCharacterCard,
) : () -> Unit {
    override fun invoke() {
        fragment.tracker.reportCardAction(
            eventName = "click",
            request = fragment.request,
            state = fragment.viewModel.uiState.value,
            card = card,
        )
    }
}
