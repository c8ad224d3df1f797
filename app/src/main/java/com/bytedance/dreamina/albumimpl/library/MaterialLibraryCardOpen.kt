/*
 * Wraps a card as a no-argument click action that emits LibraryIntent.Open for that card.
 */
package com.bytedance.dreamina.albumimpl.library

class MaterialLibraryCardOpen(
    private val onIntent: (LibraryIntent) -> Unit,
    private val card: LibraryCard
) : () -> Unit {
    override fun invoke() {
        onIntent(LibraryIntent.Open(card))
    }
}
