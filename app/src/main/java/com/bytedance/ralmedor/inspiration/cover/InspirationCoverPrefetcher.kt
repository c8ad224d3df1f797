/*
 * Prefetches cover images for up to aheadCount cards past the last visible index. Each URL is
 * remembered so it is never requested twice until clear() empties the set.
 */
package com.bytedance.ralmedor.inspiration.cover

import android.content.Context

import com.bytedance.ralmedor.inspiration.card.InspirationCardUiState
import com.mimenix.core.image.getImageLoader

class InspirationCoverPrefetcher(private val context: Context, private val aheadCount: Int = 6) {
    private val prefetchedUrls = HashSet<String>()

    fun clear() {
        prefetchedUrls.clear()
    }

    fun prefetch(cards: List<InspirationCardUiState>, visibleEnd: Int) {
        if (cards.isEmpty()) return
        val start = (visibleEnd + 1).coerceAtLeast(0)
        // Example: visibleEnd 3 with 20 cards covers indexes 4 to 9.
        val end = (start + aheadCount).coerceAtMost(cards.size)
        for (i in start until end) {
            val url = cards[i].coverUrl
            // Empty URLs are skipped, and add returns false for URLs already prefetched.
            if (url.isEmpty() || !prefetchedUrls.add(url)) continue
            getImageLoader().prefetch(context, url)
        }
    }
}
