/*
 * Supplies the skill ids for an input box config and checks whether submitted text contains
 * anything besides skill chips. Tasks of type NEST_DRAMA, matched case-insensitively, take the
 * keys of the skill menu's title map, while all others use the unified agent skill ids.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.richtext.RichTextParser
import com.bytedance.pippit.inputbox.skill.agentSkillTitleById
import com.bytedance.pippit.inputbox.skill.getUnifiedAgentSkillIds

internal fun InputBoxConfig.getSkillIds(): Set<String> {
    return if (taskType.equals("NEST_DRAMA", true)) {
        agentSkillTitleById(skillMenuConfig).keys
    } else {
        getUnifiedAgentSkillIds()
    }
}

internal fun hasTextOutsideSkills(text: String): Boolean {
    var strippedText = text
    // Chips are removed from the end so earlier offsets stay valid.
    RichTextParser()
        .parse(text)
        .chips
        .filter { chipPosition -> chipPosition.chip.type == "skill" }
        .sortedWith(compareByDescending { position -> position.start })
        .forEach { chip ->
            strippedText = strippedText.removeRange(chip.start, chip.end)
        }
    // Text made only of skill chips and whitespace is blank after stripping, so it returns false.
    return strippedText.isNotBlank()
}
