/*
 * Pure helpers for carousel card state: choosing the shown card, wrapping to the next card, and
 * simple flag and index checks.
 */
package com.bytedance.pippit.homepageimpl.ui

/**
 * An empty list counts as available even without an active card.
 */
internal fun isAvailable(cardIds: List<String>, activeCardId: String?): Boolean {
  return cardIds.isEmpty() || activeCardId != null
}

internal fun resolveCardId(
  cardIds: List<String>,
  currentCardId: String?,
  pendingCardId: String?,
): String? {
  if (cardIds.isEmpty()) {
    return null
  }
  pendingCardId?.let { return it }
  // A pending id wins even if cardIds does not contain it. Otherwise the current id is kept while
  // it is still listed, and failing that the last card is used.
  return currentCardId?.takeIf { cardId -> cardId in cardIds } ?: cardIds.last()
}

internal fun isLastIndex(index: Int, cardCount: Int): Boolean {
  return cardCount > 0 && index == cardCount - 1
}

internal fun nextCardId(cardIds: List<String>, currentIndex: Int): String? {
  if (cardIds.size <= 1 || currentIndex !in cardIds.indices) {
    return null
  }
  // Wraps from the last card to the first; for example, three cards at index 2 give cardIds[0].
  val nextIndex = if (currentIndex < cardIds.lastIndex) currentIndex + 1 else 0
  return cardIds[nextIndex]
}

internal fun isInactive(active: Boolean): Boolean {
  return !active
}

internal fun canAdvance(enabled: Boolean, blocked: Boolean): Boolean {
  return enabled && !blocked
}

internal fun hasIndexChanged(previousIndex: Int, currentIndex: Int): Boolean {
  return previousIndex != currentIndex
}

internal fun isReleased(pressed: Boolean): Boolean {
  return !pressed
}
