package com.bytedance.pippit.inputbox.skill

/** Toolbar part of the skill menu config: the skill entry button. */
data class InputBoxSkillToolbarConfig(
    val skillEntry: InputBoxSkillEntryButtonConfig = InputBoxSkillEntryButtonConfig(),
)
