/*
 * Decides whether a short-drama prompt needs confirming before submit. It strips topic chips and
 * collapses whitespace on both the entered text and the comparison text, then compares them.
 * needsPromptConfirm prefers the rich text and short-circuits to true when a reference is found.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.pippit.inputbox.richtext.RichTextParser
import com.bytedance.pippit.inputbox.widget.Attachment

object ShortDramaRandomPromptConfirmHelper {

    private val topicRegex = Regex("""[\[【]topic:[^\]】]+[\]】]""")
    private val whitespaceRegex = Regex("""\s+""")

    /**
     * Each bracketed topic chip, in square or full-width brackets, becomes a space and whitespace
     * runs collapse, without trimming, so "[topic:a] hi" gives " hi".
     */
    fun stripTopicChips(input: String): String {
        return input
            .replace(topicRegex, " ")
            .replace(whitespaceRegex, " ")
    }

    fun normalizeInput(input: String?): String? {
        val normalized = stripTopicChips(input.orEmpty())
            .replace(whitespaceRegex, " ")
            .trim()
        // Null, blank or topic-only input yields null.
        return normalized.takeIf { it.isNotEmpty() }
    }

    // Reference attachments, or any chip other than a topic chip, count as a reference.
    private fun hasTopicReference(input: String, attachments: List<Attachment>): Boolean {
        if (attachments.isNotEmpty()) {
            return true
        }
        val attachmentById = attachments.associateBy { it.id }
        val chips = RichTextParser(attachmentById).parse(input).chipPositions
        return chips.isNotEmpty() && chips.any { it.chip.type != "topic" }
    }

    fun needsPromptConfirm(
        inputText: String,
        richInputText: String,
        referenceAttachments: List<Attachment>,
        compareText: String?,
    ): Boolean {
        val candidate = richInputText.ifBlank { inputText }
        if (hasTopicReference(candidate, referenceAttachments)) {
            return true
        }
        val normalizedInput = normalizeInput(candidate) ?: return false
        val normalizedCompareValue = normalizeInput(compareText)
        // Example: "hi  there" against "hi there" normalize equal, giving false; a null or blank
        // compare text gives true.
        return normalizedCompareValue == null || normalizedInput != normalizedCompareValue
    }
}
