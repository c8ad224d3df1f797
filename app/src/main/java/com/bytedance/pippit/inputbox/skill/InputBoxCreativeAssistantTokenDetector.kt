/*
 * Decides whether input text refers to the creative assistant, either through a chip found by
 * RichTextParser or through a literal bracketed marker. Blank text returns false before any
 * parsing.
 */
package com.bytedance.pippit.inputbox.skill

import com.bytedance.pippit.inputbox.richtext.RichTextParser

object InputBoxCreativeAssistantTokenDetector {
    fun containsCreativeAssistantToken(text: String): Boolean {
        if (text.isBlank()) {
            return false
        }
        return hasCreativeAssistantChip(text) || hasCreativeAssistantMarker(text)
    }

    private fun hasCreativeAssistantChip(text: String): Boolean {
        val parser = RichTextParser()
        val parseResult = parser.parse(text)
        return parseResult.chipPositions.any { chipPosition ->
            val chipModel = chipPosition.chip
            // A chip matches if its type is creative_assistant, or if it is a skill chip whose id
            // is creative_assistant or one of unifiedAgentCreativeAssistantSkillIds().
            return@any chipModel.type == "creative_assistant" ||
                (
                    chipModel.type == "skill" &&
                        (
                            chipModel.id == "creative_assistant" ||
                                chipModel.id in unifiedAgentCreativeAssistantSkillIds()
                            )
                    )
        }
    }

    private fun hasCreativeAssistantMarker(text: String): Boolean {
        // A plain substring check, so the marker counts even when parsing yields no matching chip.
        return text.contains("【创意助手】")
    }
}
