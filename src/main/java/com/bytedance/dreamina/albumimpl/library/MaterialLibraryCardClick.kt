/*
 * Passes the card's media to the click callback only while the library state is not busy; clicks
 * made while busy are dropped.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.dreamina.albumapi.model.MediaResource
import kotlin.jvm.functions.Function0

internal class MaterialLibraryCardClick(
    private val state: LibraryState,
    private val onClick: (MediaResource) -> Unit,
    private val card: LibraryCard,
) : Function0<Unit> {
    override fun invoke() {
        if (!state.busy) {
            onClick(card.media)
        }
    }
}
