/*
 * Returns true, after showing a toast, when the confirmed text contains a skill chip but no skill
 * is preloaded. False lets the submit go ahead.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.pippit.inputbox.richtext.RichTextParser
import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.mimenix.util.showToast

fun ShortDramaCreationEditFragment.guardSkillSubmit(
    confirm: InputBoxEvent.OnConfirm,
): Boolean {
    // A preloaded skill skips parsing entirely.
    if (confirm.preloadSkill != null) {
        return false
    }
    val containsSkill = RichTextParser()
        .parse(confirm.text)
        .chipPositions
        .any { it.chip.type == "skill" }
    if (!containsSkill) {
        return false
    }

    // String resource id of the skill-disabled tip
    showToast(com.mimenix.core.utils.getString(2130904154))
    return true
}
