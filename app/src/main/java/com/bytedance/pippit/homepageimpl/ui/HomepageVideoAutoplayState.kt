package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import com.bytedance.pippit.homepageimpl.mvi.HomepageCardMediaModel
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal fun currentTimeMs(): Long = System.currentTimeMillis()

internal fun HomepageP1GCard.autoplayVideoKey(): String? {
    val video = media as? HomepageCardMediaModel.Video ?: return null
    // Including the URL gives a new key when a card's video changes under the same id.
    return "$id:${video.url}"
}

// Moves the key to the front and keeps only the two most recent keys.
internal fun MutableList<String>.promoteRecentKey(key: String) {
    // Removing first keeps duplicates out when an existing key is promoted.
    remove(key)
    add(0, key)
    while (size > 2) {
        removeAt(lastIndex)
    }
}

internal fun LazyListLayoutInfo.isItemFullyVisible(index: Int): Boolean {
    val item = visibleItemsInfo.firstOrNull { it.index == index } ?: return false
    return item.offset >= viewportStartOffset && item.offset + item.size <= viewportEndOffset
}

// Scores each visible card by the smaller of its visible share and its closeness to the focus line,
// and returns the best one.
internal fun LazyListLayoutInfo.findMostVisibleCard(
    cards: List<HomepageP1GCard>,
    focusLineY: Float,
): HomepageFocusedCardPosition? {
    val viewportStart = viewportStartOffset
    val viewportEnd = viewportEndOffset
    return visibleItemsInfo.mapNotNull { item ->
        val card = cards.getOrNull(item.index) ?: return@mapNotNull null
        // Example: viewport 0..1000, item at offset -200 with size 600 shows 400px, a fraction of
        // about 0.67.
        val visiblePx = (min(item.offset + item.size, viewportEnd) - max(item.offset, viewportStart)).coerceAtLeast(0)
        val visibleFraction = if (item.size > 0) visiblePx.toFloat() / item.size else 0f
        val itemCenter = item.offset + item.size / 2f
        val centerScore = if (item.size > 0) {
            (1f - abs(itemCenter - focusLineY) / item.size).coerceIn(0f, 1f)
        } else {
            0f
        }
        HomepageFocusedCardPosition(item.index, card.id, min(visibleFraction, centerScore))
    }.maxByOrNull { it.visibleRatio }
}
