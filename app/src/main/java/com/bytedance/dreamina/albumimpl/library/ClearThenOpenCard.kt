/*
 * Callback that first calls clear with null, then opens the captured card.
 */
package com.bytedance.dreamina.albumimpl.library

private class ClearThenOpenCard(private val clear: (String?) -> Unit, private val open: (LibraryCard) -> Unit, private val card: LibraryCard) : () -> Unit {
    override fun invoke() { clear(null); open(card) }
}
