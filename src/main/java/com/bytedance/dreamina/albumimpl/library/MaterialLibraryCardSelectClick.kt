/*
 * Unless the library state is busy, this passes the card's media to onSelect when multiSelect is
 * false and selecting is true, and to onOpen in every other case.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.model.MediaResource
import kotlin.jvm.functions.Function0

internal class MaterialLibraryCardSelectClick(
    private val state: LibraryState,
    private val multiSelect: Boolean,
    private val onSelect: (MediaResource) -> Unit,
    private val card: LibraryCard,
    private val onOpen: (MediaResource) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        if (!state.busy) {
            (if (!multiSelect && state.selecting) onSelect else onOpen)(card.media)
        }
    }
}
