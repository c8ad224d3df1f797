package com.bytedance.pippit.inputbox.skill

/**
 * What picking a skill menu item does: the action type and panel, the skill it selects and the
 * token the input shows for it, with its guide words and raw payload.
 */
data class InputBoxSkillMenuAction(
    val type: String = "",
    val panel: String = "",
    val skillId: String = "",
    val skillType: String = "",
    val tokenType: String = "",
    val tokenTitle: String = "",
    val desc: String = "",
    val materialGuideWords: String = "",
    val payload: Map<String, String> = emptyMap(),
)
