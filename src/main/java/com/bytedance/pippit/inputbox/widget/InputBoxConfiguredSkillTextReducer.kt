/*
 * Strips configured skill chips, with their description labels and one bordering whitespace, out
 * of a text field value while keeping the selection consistent. The reducer filters chip positions
 * by token type and id, widens each one with computeChipRange, and merges the ranges. It then
 * deletes them in reversed order, shifting the selection after each cut.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.pippit.inputbox.richtext.RichTextParser

// Extends the chip range over a following description label and one adjacent whitespace.
private fun computeChipRange(
    text: String,
    position: RichTextParser.ChipPosition,
    label: String?,
): Pair<Int, Int> {
    // Clamping keeps a stale chip position inside the text and stops end from falling below start.
    var start = position.start.coerceIn(0, text.length)
    var end = position.end.coerceIn(start, text.length)
    val expectedSuffix = label.orEmpty()
    if (expectedSuffix.isNotBlank()) {
        var scan = end
        while (scan < text.length && text[scan].isWhitespace()) {
            scan++
        }
        val suffixLength = expectedSuffix.length
        // Bounds check before regionMatches. Example: in "@a  Desc x" with the chip at 0..2 and
        // label "Desc", the scan reaches 4, the label matches and end becomes 8.
        if (scan <= text.length - suffixLength &&
            text.regionMatches(scan, expectedSuffix, 0, suffixLength, ignoreCase = false)
        ) {
            end = scan + suffixLength
        }
    }
    when {
        // Only one side is taken: whitespace before the chip is preferred, and trailing whitespace
        // is consumed only when there is none before.
        start > 0 && text[start - 1].isWhitespace() -> start--
        end < text.length && text[end].isWhitespace() -> end++
    }
    return start to end
}

fun reduceConfiguredSkillText(
    value: TextFieldValue,
    skillIds: Set<String>,
    descBySkillId: Map<String, String?>,
    chipPositions: List<RichTextParser.ChipPosition>,
    skillTokenType: String,
): TextFieldValue {
    // Nothing to strip, so the same instance is returned.
    if (skillIds.isEmpty() || value.text.isEmpty()) {
        return value
    }
    val removalRanges = chipPositions
        .filter { it.chip.type == skillTokenType && it.chip.id in skillIds }
        .map { position -> computeChipRange(value.text, position, descBySkillId[position.chip.id]) }
        .mergeRemovalRanges(value.text.length)
        .reversed()
    if (removalRanges.isEmpty()) {
        return value
    }

    var text = value.text
    var selectionStart = value.selection.start.coerceIn(0, value.text.length)
    var selectionEnd = value.selection.end.coerceIn(0, value.text.length)

    // Indices at or before the cut stay put and indices after it shift left. An index inside the
    // cut collapses to start; for example, removing 2..6 moves 10 to 6 and 4 to 2.
    fun adjustIndexAfterRemoval(index: Int, start: Int, end: Int): Int {
        return when {
            index <= start -> index
            index >= end -> index - (end - start)
            else -> start
        }
    }

    removalRanges.forEach { (start, end) ->
        text = text.removeRange(start, end)
        selectionStart = adjustIndexAfterRemoval(selectionStart, start, end)
        selectionEnd = adjustIndexAfterRemoval(selectionEnd, start, end)
    }
    return TextFieldValue(
        text = text,
        selection = TextRange(
            start = selectionStart.coerceIn(0, text.length),
            end = selectionEnd.coerceIn(0, text.length),
        ),
    )
}
