package com.bytedance.ralmedor.inspiration.explore

import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import com.bytedance.ralmedor.inspiration.card.InspirationCardUiState
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.list.InspirationHotTieredGroup
import kotlin.math.roundToInt

private const val HOT_TIERED_TITLE_LINE_COUNT = 2

/**
 * The creation item, when present, wins over the indexed item; null when there is none and the
 * index is out of range.
 */
internal fun resolveTopItem(group: InspirationHotTieredGroup, index: Int): InspirationDetailItem? =
    group.creationItem ?: group.items.getOrNull(index)

// Base height from the card width, plus one title line height for each line beyond the default count.
internal fun estimateHotTieredCardHeight(cardWidth: Int, lineCount: Int): Int {
    val coverHeight = (cardWidth * 1.1413612f).roundToInt()
    // Two lines or fewer add nothing beyond the cover height.
    val extraTitleLineCount = (lineCount - HOT_TIERED_TITLE_LINE_COUNT).coerceAtLeast(0)
    val titleLineHeight = (cardWidth * 0.09424084f).roundToInt()
    return coverHeight + extraTitleLineCount * titleLineHeight
}

internal fun computeHotTieredGroupCardHeight(
    context: Context,
    cardWidth: Int,
    cards: List<InspirationCardUiState>,
): Int {
    val contentWidth = (cardWidth * 0.7905759f).roundToInt()
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        // scaledDensity makes the measurement follow the user's font scale.
        textSize = context.resources.displayMetrics.scaledDensity * 14f
        typeface = Typeface.create(
            "sans-serif-medium",
            Typeface.NORMAL,
        )
    }
    // The tallest hotspot message sets one height for every card in the group. With no messages
    // the default line count applies.
    val maxLineCount = cards.mapNotNull { it.hotspot?.message }.maxOfOrNull { message ->
        StaticLayout.Builder.obtain(
            message,
            0,
            message.length,
            paint,
            contentWidth,
        ).setAlignment(Layout.Alignment.ALIGN_CENTER)
            .setIncludePad(false)
            .build()
            .lineCount
    } ?: HOT_TIERED_TITLE_LINE_COUNT

    return estimateHotTieredCardHeight(
        cardWidth = cardWidth,
        lineCount = maxLineCount,
    )
}
