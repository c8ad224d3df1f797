/*
 * Links a thread to the rich-text chip format. It builds a "thread_reference" chip from the
 * thread, and it checks whether parsed text already holds such a chip with the same id.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.richtext.InputChip
import com.bytedance.pippit.inputbox.richtext.RichTextParser

data class InputBoxThreadReference(
    val threadId: String,
    val title: String
) {
    // Brackets and colons are replaced so the title cannot break the chip markup
    fun toInputChip(): InputChip =
        InputChip(threadId, Regex("[\\[\\]\u3010\u3011:]").replace(title, " "), "thread_reference")

    /**
     * Parses the whole text again on each call. A match needs both the chip type and the id.
     */
    fun isReferencedIn(text: String): Boolean =
        RichTextParser().parse(text).chipPositions.any {
            it.chip.type == "thread_reference" && it.chip.id == threadId
        }

    /**
     * Alias of isReferencedIn that gives the same result.
     */
    fun containsReference(value: String): Boolean = isReferencedIn(value)

    val id: String get() = threadId

    companion object
}
