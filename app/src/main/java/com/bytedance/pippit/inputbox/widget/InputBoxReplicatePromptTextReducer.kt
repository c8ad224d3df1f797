/*
 * Builds and strips the replicate prompt in the input box text, which is a skill chip serialized
 * by the parser followed by a hint string. appendReplicatePrompt adds this pair at the end of the
 * text only once, and it reuses a chip that is already there for the same skill id and type.
 * normalizePromptText removes the pair and any leftover hint. Both methods build the chip through
 * createChipText from the same inputs, so the text that normalizePromptText removes matches the
 * text that appendReplicatePrompt added.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.bytedance.pippit.inputbox.richtext.InputChip
import com.bytedance.pippit.inputbox.richtext.RichTextParser
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem

internal object InputBoxReplicatePromptTextReducer {
    private fun createChipText(
        parser: RichTextParser,
        item: InputBoxSkillMenuItem?,
        fallbackSkillId: String,
        fallbackTitle: String,
        skillType: String,
    ): String {
        // The id falls back to fallbackSkillId when item is null or the resolved name is null.
        val skillId = item?.let { resolveSkillName(it) } ?: fallbackSkillId
        // A blank tokenTitle is replaced by item.title. A null item, action or tokenTitle leads to
        // fallbackTitle.
        val actionTitle = item?.action?.tokenTitle?.let { token ->
            if (token.isNotBlank()) token else item.title
        }
        val title = actionTitle ?: fallbackTitle
        return parser.serializeChip(
            InputChip(
                id = skillId,
                title = title,
                type = skillType,
            ),
        )
    }

    fun normalizePromptText(
        text: String,
        parser: RichTextParser,
        item: InputBoxSkillMenuItem?,
        fallbackSkillId: String,
        fallbackTitle: String,
        skillType: String,
        promptHint: String,
    ): String {
        val chipText = createChipText(
            parser = parser,
            item = item,
            fallbackSkillId = fallbackSkillId,
            fallbackTitle = fallbackTitle,
            skillType = skillType,
        )
        // The chip-plus-hint pair must be removed before the bare hint, or the chip would be left
        // behind. For example, "hello <chip> hint" becomes "hello " and then "hello" after trim.
        return text
            .replace("$chipText $promptHint", "")
            .replace(promptHint, "")
            .trim()
    }

    fun appendReplicatePrompt(
        value: TextFieldValue,
        parser: RichTextParser,
        item: InputBoxSkillMenuItem?,
        fallbackSkillId: String,
        fallbackTitle: String,
        skillType: String,
        promptHint: String,
    ): TextFieldValue {
        // Returning early stops the hint from being appended twice and leaves the caret where it
        // was.
        if (value.text.contains(promptHint)) {
            return value
        }

        val currentSkillId = item?.let { resolveSkillName(it) } ?: fallbackSkillId
        // A chip matches only when both id and type are equal. A chip with the same id but another
        // type still gets a new chip inserted.
        val hasSkillChip = parser.parse(value.text).chipPositions.any { position ->
            position.chip.id == currentSkillId && position.chip.type == skillType
        }
        // Only insert a new skill chip when the text does not already contain one for this skill.
        val insertText = if (hasSkillChip) {
            promptHint
        } else {
            val chipText = createChipText(
                parser = parser,
                item = item,
                fallbackSkillId = fallbackSkillId,
                fallbackTitle = fallbackTitle,
                skillType = skillType,
            )
            "$chipText $promptHint"
        }
        // "abc" becomes "abc " plus the inserted text, while "abc " or "" gets no extra space.
        val separator = if (value.text.isNotEmpty() && !value.text.last().isWhitespace()) " " else ""
        val nextText = value.text + separator + insertText
        // The caret moves to the end of the new text, and any earlier selection is dropped.
        return TextFieldValue(
            text = nextText,
            selection = TextRange(nextText.length),
        )
    }
}
