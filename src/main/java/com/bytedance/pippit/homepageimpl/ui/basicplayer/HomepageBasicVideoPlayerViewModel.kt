package com.bytedance.pippit.homepageimpl.ui.basicplayer

import java.util.Locale

private fun formatCount(count: Long): String {
    if (count < 10_000L) {
        return count.toString()
    }

    // Locale.US keeps '.' as the separator so the trims work: 12_345 gives "1.2万", and 20_000
    // gives "2.0", trimmed to "2万".
    val valueInWan = String.format(Locale.US, "%.1f", count / 10_000.0).trimEnd('0').trimEnd('.')
    return "${valueInWan}万"
}

// Blank text gives null, non-numeric text is returned trimmed, numbers are formatted (plus one when liked).
internal fun HomepageBasicVideoPlayerUiState.formatCountText(): String? {
    val countText = request.likeCount?.trim()?.takeIf { it.isNotBlank() } ?: return null
    val baseCount = countText.toLongOrNull() ?: return countText
    // Negative parsed counts show as 0.
    return formatCount((if (isLiked) baseCount + 1L else baseCount).coerceAtLeast(0L))
}
