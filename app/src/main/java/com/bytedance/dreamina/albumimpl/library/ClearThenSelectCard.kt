/*
 * Callback that first calls clear with null, then selects the captured card.
 */
package com.bytedance.dreamina.albumimpl.library

private class ClearThenSelectCard(private val clear: (String?) -> Unit, private val select: (LibraryCard) -> Unit, private val card: LibraryCard) : () -> Unit {
    override fun invoke() { clear(null); select(card) }
}
