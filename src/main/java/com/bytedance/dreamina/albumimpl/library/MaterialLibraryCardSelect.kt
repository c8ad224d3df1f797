/*
 * Click action that starts selection mode from a card tap and reports the card's media as
 * selected.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.model.MediaResource

class MaterialLibraryCardSelect(
    private val readOnly: Boolean,
    private val state: LibraryState,
    private val card: LibraryCard,
    private val onIntent: (LibraryIntent) -> Unit,
    private val onMediaSelect: (MediaResource) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Because && binds tighter than ||, document media is blocked only when files are
        // disabled; any other listed condition alone also cancels the tap.
        if (readOnly || state.selecting || state.addingTo != null || state.busy || card.media.isDocumentMedia && !state.filesEnabled) {
            return
        }
        onIntent(LibraryIntent.SelectMode(true))
        // Matching by id keeps media that is already in the selection from being reported twice.
        if (state.selected.none { it.id == card.media.id }) {
            onMediaSelect(card.media)
        }
    }
}
