package com.bytedance.pippit.inputbox.skill

/** Menu part of the skill menu config: whether it shows, its red-dot version and its items. */
data class InputBoxSkillMenuBodyConfig(
    val enable: Boolean = true,
    val redDotVersion: Int = 0,
    val items: List<InputBoxSkillMenuItem> = emptyList(),
)
