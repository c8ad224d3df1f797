/*
 * Shortens a prompt title to at most 15 user-visible units, by walking approximate grapheme
 * clusters over UTF-16 indices, so that a surrogate pair, emoji sequence or combining mark is
 * never split. If text remains after those units, an ellipsis is added.
 */
package com.bytedance.pippit.homepageimpl.ui

/**
 * With 16 characters, advanceGraphemes stops at index 15, which is not the length, so 15
 * characters plus "…" are returned; with 15 characters, or an empty title, the title is returned
 * unchanged.
 */
internal fun truncateTitle(title: String): String {
    val safeEndIndex = advanceGraphemes(title, 15)
    val visibleTitle = if (safeEndIndex == title.length) {
        title
    } else {
        title.substring(0, safeEndIndex) + "…"
    }
    return visibleTitle
}

/**
 * This returns the UTF-16 index just past at most maxCount clusters, or text.length if the text
 * ends first.
 */
private fun advanceGraphemes(text: String, maxCount: Int): Int {
    var currentIndex = 0
    var count = 0

    while (currentIndex < text.length && count < maxCount) {
        currentIndex = nextGraphemeBoundary(text, currentIndex)
        count += 1
    }
    return currentIndex
}

// Treats CRLF, a pair of regional indicators, and trailing combining marks or ZWJ joins as one unit.
private fun nextGraphemeBoundary(text: String, index: Int): Int {
    // Callers keep index below text.length, which codePointAt requires.
    val firstCodePoint = text.codePointAt(index)
    var nextIndex = index + Character.charCount(firstCodePoint)

    // CRLF returns at once, so marks after the LF are not absorbed into this unit.
    if (firstCodePoint == '\r'.code && codePointOrNull(text, nextIndex) == '\n'.code) {
        return nextIndex + 1
    }
    // At most two regional indicators are paired, so a third one starts a new unit.
    if (isRegionalIndicator(firstCodePoint)) {
        val nextCodePoint = codePointOrNull(text, nextIndex)
        if (nextCodePoint != null && isRegionalIndicator(nextCodePoint)) {
            nextIndex += Character.charCount(text.codePointAt(nextIndex))
        }
    }
    while (nextIndex < text.length) {
        val codePoint = text.codePointAt(nextIndex)
        if (isExtendingChar(codePoint)) {
            nextIndex += Character.charCount(codePoint)
            continue
        }
        // A ZWJ swallows the code point after it, whatever that is; a ZWJ at the very end is not
        // taken here and becomes its own unit.
        if (
            codePoint == '\u200D'.code &&
            nextIndex + Character.charCount(codePoint) < text.length
        ) {
            val combinedCodePoint = text.codePointAt(nextIndex + Character.charCount(codePoint))
            nextIndex += Character.charCount(codePoint) + Character.charCount(combinedCodePoint)
            continue
        }
        break
    }
    return nextIndex
}

private fun codePointOrNull(text: String, index: Int): Int? {
    if (index >= text.length) {
        return null
    }
    return text.codePointAt(index)
}

/**
 * Marks are found by their Unicode general category, while skin-tone modifiers, variation
 * selectors and tag characters are matched by range.
 */
private fun isExtendingChar(codePoint: Int): Boolean {
    return when (Character.getType(codePoint)) {
            Character.NON_SPACING_MARK.toInt(),
            Character.ENCLOSING_MARK.toInt(),
            Character.COMBINING_SPACING_MARK.toInt(),
            -> true
            else ->
                codePoint in HomepagePromptEmojiSkinToneRange ||
                    codePoint in variationSelectors ||
                    codePoint in variationSelectorsSupplement ||
                    codePoint in tagCharacters
        }
}

private fun isRegionalIndicator(codePoint: Int): Boolean {
    return codePoint in HomepagePromptRegionalIndicatorRange
}

private val HomepagePromptEmojiSkinToneRange = 0x1F3FB..0x1F3FF
private val variationSelectors = 0xFE00..0xFE0F
private val variationSelectorsSupplement = 0xE0100..0xE01EF
private val tagCharacters = 0xE0020..0xE007F
private val HomepagePromptRegionalIndicatorRange = 0x1F1E6..0x1F1FF
