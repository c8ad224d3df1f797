package com.bytedance.pippit.inputbox.skill

/** The skill entry button in the input box toolbar, as the skill menu settings give it. */
data class InputBoxSkillEntryButtonConfig(
    val id: String = "",
    val title: String = "",
    val icon: String = "",
    val enable: Boolean = false,
)
