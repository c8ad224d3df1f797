/*
 * Click action that requests the review view for the card's media, ignored while the library state
 * is busy.
 */
package com.bytedance.dreamina.albumimpl.library

class MaterialLibraryCardReview(
    private val state: LibraryState,
    private val onIntent: (LibraryIntent) -> Unit,
    private val card: LibraryCard
) : () -> Unit {
    override fun invoke() {
        if (!state.busy) {
            onIntent(LibraryIntent.OpenReview(card.media))
        }
    }
}
