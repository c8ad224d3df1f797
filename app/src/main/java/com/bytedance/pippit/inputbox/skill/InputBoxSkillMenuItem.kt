package com.bytedance.pippit.inputbox.skill

import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationScope

data class InputBoxSkillMenuItem(
    val favoriteScope: AgentPersonalizationScope? = null,
    val canCollect: Boolean = false,
    val isFavorite: Boolean = false,
    val id: String = "",
    val enable: Boolean = true,
    val title: String = "",
    val subtitle: String = "",
    val desc: String = "",
    val icon: String = "",
    val coverUrl: String = "",
    val videoUrl: String = "",
    val imageMaterialUrls: List<String> = emptyList(),
    val outputGenre: Int? = null,
    val authorName: String = "",
    val categoryNames: List<String> = emptyList(),
    val imageModelId: String = "",
    val videoModelId: String = "",
    val hasCanonicalSkillProjection: Boolean = false,
    val action: InputBoxSkillMenuAction = InputBoxSkillMenuAction(),
) {
    /**
     * Prefers the action's skill id over the item id. Both are trimmed, so a blank skill id falls
     * back to the id, and two blanks give an empty id.
     */
    val skillId: String
        get() = action.skillId.trim().ifEmpty { id.trim() }
}
