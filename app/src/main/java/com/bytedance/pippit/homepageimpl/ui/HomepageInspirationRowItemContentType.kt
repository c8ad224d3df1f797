package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard

internal class HomepageInspirationRowItemContentType(
    private val cards: List<HomepageP1GCard>,
) : (Int) -> Any? {
    /**
     * Indexing still throws for an index outside cards, like the key lambda does.
     */
    override fun invoke(index: Int): Any? {
        // The item is still looked up, but every card shares the default content type.
        cards[index]
        return null
    }
}
