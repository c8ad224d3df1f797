/*
 * Wraps a card as a click action that sends an Open intent carrying that card.
 */
package com.bytedance.dreamina.albumimpl.library

class MaterialLibraryCardOpenAlt(
    private val onIntent: (LibraryIntent) -> Unit,
    private val card: LibraryCard
) : () -> Unit {
    override fun invoke() {
        onIntent(LibraryIntent.Open(card))
    }
}
