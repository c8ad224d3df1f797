/*
 * Removes, validates and inserts thread-reference chips in the input box text.
 * stripThreadReferenceChips drops every "thread_reference" chip and moves selection and cursor
 * offsets onto the shortened text. buildReferencePrompt and insertThreadReference both call it
 * first, so a new reference replaces any earlier chips. insertThreadReference stores the reference
 * in state, then passes the chip and mapped cursor to insert.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.pippit.inputbox.richtext.InputChip
import com.bytedance.pippit.inputbox.richtext.RichTextParser

/**
 * Subtracts, per chip, the part lying before offset, clamped to the chip length; with chips [2,5)
 * and [8,10), offset 9 loses 3+1 and becomes 5. An offset inside a chip lands on that chip's
 * start.
 */
private fun List<RichTextParser.ChipPosition>.toPlainTextOffset(offset: Int): Int {
    var removedLength = 0
    forEach { chip ->
        removedLength += (offset - chip.start).coerceIn(0, chip.end - chip.start)
    }
    return offset - removedLength
}

/** Builds the text to send: the serialized reference chip followed by the text without thread reference chips. */
fun buildReferencePrompt(text: String, reference: InputBoxThreadReference?): String {
    val plain = stripThreadReferenceChips(value = TextFieldValue(text = text), cursor = null).first.text
    return if (reference != null) {
        // The plain text is trimmed only when a reference is prepended.
        RichTextParser().serializeChip(chip = reference.toInputChip()) + " " + plain.trim()
    } else {
        plain
    }
}

/**
 * Removes thread reference chips from the text and maps the selection onto the remaining text.
 * The cursor is mapped as well, or dropped when it lies inside a removed chip.
 */
fun stripThreadReferenceChips(
    value: TextFieldValue,
    cursor: Int?,
): Pair<TextFieldValue, Int?> {
    val positions = RichTextParser().parse(text = value.text).chipPositions
        .filter { it.chip.type == "thread_reference" }
    // Removing from the highest start first keeps the earlier chips' indices valid.
    val text = positions
        .sortedByDescending { it.start }
        .fold(value.text) { acc, position -> acc.removeRange(position.start, position.end) }
    return TextFieldValue(
        text = text,
        selection = TextRange(
            start = positions.toPlainTextOffset(offset = value.selection.start),
            end = positions.toPlainTextOffset(offset = value.selection.end),
        ),
    ) to cursor?.takeUnless { insertionOffset ->
        positions.any { position ->
            insertionOffset in position.start until position.end
        }
    }?.let(positions::toPlainTextOffset)
}

fun getReferenceError(
    state: InputBoxUiState,
    text: String,
    currentFileCount: Int,
    maxFiles: Int,
    source: InputBoxThreadReferenceSource?,
): String? {
    val positions = RichTextParser().parse(text = state.inputText.text).chipPositions
        .filter { it.chip.type == "thread_reference" }
    // With no reference chip in the text there is no error, whatever threadReference holds.
    if (positions.isEmpty()) return null

    val reference = state.threadReference?.takeIf { it.containsReference(value = state.inputText.text) }
    return when {
        // Valid only with exactly one chip, a stored reference still found in the text, and a
        // source that accepts it; a null source gives the invalid message.
        reference != null && positions.size == 1 && source?.canReference(reference = reference) == true -> {
            when {
                text.isBlank() -> "\u8bf7\u8f93\u5165\u4f60\u60f3\u95ee\u7684\u95ee\u9898"
                // The reference counts as one extra file against maxFiles.
                currentFileCount + 1 > maxFiles -> "\u7d20\u6750\u6570\u91cf\u5df2\u8fbe\u4e0a\u9650\uff0c\u8bf7\u79fb\u9664\u90e8\u5206\u7d20\u6750"
                else -> null
            }
        }
        else -> "\u5f15\u7528\u6765\u6e90\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9"
    }
}

fun InputBoxViewModel.insertThreadReference(
    reference: InputBoxThreadReference,
    cursor: Int?,
    maxFiles: Int,
    insert: (InputChip, Int?) -> Unit,
) {
    // Returns silently, with no toast, when there is no source or it refuses the reference.
    val source = config.threadReferenceSource ?: return
    if (!source.canReference(reference = reference)) return

    // Reject the reference when one more file would exceed the limit.
    if (currentState.attachments.size + 1 > maxFiles) {
        sendEvent(InputBoxEvent.ShowToast("\u7d20\u6750\u6570\u91cf\u5df2\u8fbe\u4e0a\u9650\uff0c\u8bf7\u79fb\u9664\u90e8\u5206\u7d20\u6750"))
        return
    }

    val (base, adjustedCursor) = stripThreadReferenceChips(value = currentState.inputText, cursor = cursor)

    applyInputBoxState {
        copy(
            inputText = base,
            threadReference = reference,
        )
    }

    insert(reference.toInputChip(), adjustedCursor)

    // Recompute whether the input can be sent from the updated text and files.
    applyInputBoxState {
        copy(isConfirmEnabled = RichTextParser().resolveTags(text = inputText.text, attachments = attachments).isNotBlank())
    }
}
