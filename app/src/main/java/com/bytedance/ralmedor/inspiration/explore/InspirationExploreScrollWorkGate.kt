/*
 * Allows a load-more at most once per paging generation, once the last visible position reaches
 * loadMoreThreshold items from the end.
 */
package com.bytedance.ralmedor.inspiration.explore

class InspirationExploreScrollWorkGate(
    private val loadMoreThreshold: Int
) {
    private var lastGeneration: InspirationExplorePagingGeneration? = null

    /**
     * Lets the same generation trigger a load again.
     */
    fun clearGeneration() {
        lastGeneration = null
    }

    fun shouldTriggerLoad(
        lastVisiblePosition: Int,
        generation: InspirationExplorePagingGeneration,
        canLoad: Boolean
    ): Boolean {
        val itemCount = generation.itemCount
        if (!canLoad || itemCount <= 0) return false
        // With 20 items and threshold 5, loading starts at position 15; a threshold above the
        // count allows any position.
        if (lastVisiblePosition < (itemCount - loadMoreThreshold).coerceAtLeast(0)) return false
        if (lastGeneration == generation) return false
        lastGeneration = generation
        return true
    }
}
