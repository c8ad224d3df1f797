package com.bytedance.pippit.inputbox.skill

/**
 * A page of skill store items and tags.
 */
data class InputBoxSkillCatalogPage(
    val items: List<InputBoxSkillStoreItem>,
    val hasMore: Boolean,
    val total: Long?,
    val tags: List<InputBoxSkillTag>,
)
