package com.bytedance.pippit.inputbox.skill

/** A skill store category shown as a tab; tabs are ordered by sortOrder. */
data class InputBoxSkillTag(
    val categoryId: String = "",
    val name: String = "",
    val sortOrder: Int? = null,
)
