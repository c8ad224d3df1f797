/*
 * Measures and cuts description text by user-perceived characters with a root-locale
 * BreakIterator, so limits are not judged in UTF-16 units. truncateToLength and countCharacters
 * each walk a fresh iterator from createCharacterIterator. exceedsLimit builds on the count, and
 * trimDescription strips outer whitespace.
 */
package com.bytedance.pippit.profileimpl.mvi

import java.text.BreakIterator
import java.util.Locale

internal fun truncateToLength(
    description: String,
    maxLength: Int,
): String {
    if (maxLength < 0) {
        throw IllegalArgumentException("maxLength must not be negative")
    }

    val iterator = createCharacterIterator(description)

    // Each step advances one boundary. With maxLength 2 on "abc" the index goes 0, 1, 2 and the
    // result is "ab", while maxLength 0 gives an empty string.
    var startIndex = iterator.first()
    repeat(maxLength) {
        if (startIndex == BreakIterator.DONE) {
            return description
        }
        startIndex = iterator.next()
    }

    if (startIndex == BreakIterator.DONE) {
        return description
    }

    return description.substring(0, startIndex)
}

// Counts user-perceived characters (grapheme clusters) rather than UTF-16 units.
internal fun countCharacters(description: String): Int {
    val iterator = createCharacterIterator(description)

    var length = 0
    var startIndex = iterator.first()
    while (startIndex != BreakIterator.DONE) {
        startIndex = iterator.next()
        if (startIndex == BreakIterator.DONE) {
            break
        }
        length += 1
    }
    return length
}

private fun createCharacterIterator(description: String): BreakIterator {
    return BreakIterator.getCharacterInstance(Locale.ROOT).apply {
        setText(description)
    }
}

internal fun exceedsLimit(
    description: String,
    maxLength: Int,
): Boolean {
    return countCharacters(description) > maxLength
}

internal fun trimDescription(description: String): String = description.trim()
