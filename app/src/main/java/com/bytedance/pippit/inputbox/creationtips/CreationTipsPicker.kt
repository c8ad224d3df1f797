/*
 * Picks which creation tips the app may show on a given surface, and picks a random index into
 * such a list. Both functions keep no state, so callers can use them from any thread.
 */
package com.bytedance.pippit.inputbox.creationtips

object CreationTipsPicker {
    fun nextIndex(size: Int): Int {
        // A size of zero or one gives 0, so callers must check for an empty list before indexing
        // with the result.
        if (size <= 1) return 0
        return (0 until size).random()
    }

    fun filterTips(
        config: CreationTipsConfig?,
        surface: CreationTipsSurface,
        nowMs: Long = System.currentTimeMillis(),
    ): List<CreationTip> {
        if (config == null || !config.enabled) return emptyList()
        return config.tips.filter { tip ->
            // Untagged tips and tips tagged "app" are shown in the app.
            val tags = tip.platforms.map { it.trim().lowercase() }
            val appMatched = tags.isEmpty() || tags.contains("app")
            val surfaceMatched = surface.value in tip.surfaces
            // A start or end of 0 or less means no bound; with startMs 1000, nowMs 999 is dropped
            // while 1000 is kept.
            val beforeStart = tip.startMs > 0L && nowMs < tip.startMs
            val afterEnd = tip.endMs > 0L && nowMs > tip.endMs
            // A tip must have both display text and accept text to be shown.
            val empty = tip.text.isBlank() || tip.acceptText.isBlank()
            appMatched && surfaceMatched && !beforeStart && !afterEnd && !empty
        }
    }
}
