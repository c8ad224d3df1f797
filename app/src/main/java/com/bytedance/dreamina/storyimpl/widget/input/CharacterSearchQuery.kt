/*
 * Detects an in-progress '@' mention query ending at the cursor of a Spanned input and later
 * checks that it is still current. parse scans back from the cursor to an '@' with no whitespace
 * or mention chip in between. isActive requires unchanged text, a collapsed cursor at end and no
 * chip over the range. Only UrlIconTextSpan and MaterialSpan count as chips.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import android.text.Spanned

data class CharacterSearchQuery(
    val text: String,
    val start: Int,
    val end: Int,
) {
    val queryText: String
        get() = text.substring(start + 1, end)

    fun isActive(
        current: Spanned,
        selectionStart: Int,
        selectionEnd: Int,
    ): Boolean {
        return selectionStart == end &&
                selectionEnd == end &&
                current.toString() == text &&
                !hasSpanInRange(current, start, end)
    }

    companion object {
        fun parse(
            text: String,
            current: Spanned,
            selectionEnd: Int,
        ): CharacterSearchQuery? {
            if (selectionEnd !in 1..current.length || text != current.toString()) {
                return null
            }
            // Walks backwards from the character before the cursor; reaching index 0 without an
            // '@' yields null.
            for (i in selectionEnd - 1 downTo 0) {
                val c = current[i]
                if (Character.isWhitespace(c) || hasSpanInRange(current, i, i + 1)) {
                    return null
                }
                if (c == '@') {
                    return CharacterSearchQuery(
                        text = text,
                        start = i,
                        end = selectionEnd,
                    )
                }
            }
            return null
        }

        fun getLastSpanEnd(
            text: Spanned,
            position: Int,
        ): Int {
            // Only chips strictly straddling the position count, and the furthest such end is
            // returned, so a cursor inside a chip is pushed past it.
            val safeEnd = position.coerceIn(0, text.length)
            return text.getSpans(safeEnd, safeEnd, Any::class.java)
                .filter { span ->
                    (span is UrlIconTextSpan || span is MaterialSpan) &&
                            text.getSpanStart(span) < safeEnd &&
                            text.getSpanEnd(span) > safeEnd
                }
                .maxOfOrNull(text::getSpanEnd)
                ?: safeEnd
        }

        fun hasSpanInRange(
            text: Spanned,
            start: Int,
            end: Int,
        ): Boolean {
            return text.getSpans(start, end, Any::class.java).any { span ->
                (span is UrlIconTextSpan || span is MaterialSpan) &&
                        text.getSpanStart(span) < end &&
                        text.getSpanEnd(span) > start
            }
        }
    }
}
