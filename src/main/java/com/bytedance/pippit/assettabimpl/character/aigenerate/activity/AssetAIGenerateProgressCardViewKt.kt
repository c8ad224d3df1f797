/*
 * Walks a view tree depth-first to find every progress card and asks each to finish its progress.
 * It calls onComplete once, after the last card reports done, or at once when none are found.
 */
@file:JvmName("AssetAIGenerateProgressCardViewKt")

package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import android.view.View
import android.view.ViewGroup

/**
 * A card is added without searching inside it; a null or non-group view adds nothing.
 */
private fun collectProgressCards(
    view: View?,
    result: MutableList<AssetAIGenerateProgressCardView>,
) {
    when (view) {
        is AssetAIGenerateProgressCardView -> result.add(view)
        is ViewGroup -> {
            for (index in 0 until view.childCount) {
                collectProgressCards(view.getChildAt(index), result)
            }
        }
    }
}

fun View?.completeAssetAIGenerateProgressCards(onComplete: () -> Unit) {
    val cards = mutableListOf<AssetAIGenerateProgressCardView>()
    collectProgressCards(this, cards)
    if (cards.isEmpty()) {
        onComplete()
        return
    }
    // Each card's callback lowers the count. A card with fake progress off calls back at once,
    // while a card whose finishing animation is cancelled never does, leaving onComplete uncalled.
    var remaining = cards.size
    cards.forEach { card ->
        card.completeFakeProgress {
            remaining -= 1
            if (remaining == 0) {
                onComplete()
            }
        }
    }
}
