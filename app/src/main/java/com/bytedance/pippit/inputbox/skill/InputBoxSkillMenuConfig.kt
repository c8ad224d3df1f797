/*
 * Skill menu settings: by default enabled, skill store items excluded, no local catalog.
 */
package com.bytedance.pippit.inputbox.skill

data class InputBoxSkillMenuConfig(
    val enable: Boolean = true,
    val toolbar: InputBoxSkillToolbarConfig = InputBoxSkillToolbarConfig(),
    val menu: InputBoxSkillMenuBodyConfig = InputBoxSkillMenuBodyConfig(),
    val allowsSkillStoreItems: Boolean = false,
    val localCatalog: InputBoxLocalSkillCatalog? = null,
)
