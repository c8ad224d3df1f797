/*
 * Holds one skill store entry as Gson reads it from JSON, plus three flags that the app fills in
 * itself. Callers can use isValid to drop entries with no usable id or name. toMenuItem then turns
 * an entry into a menu item and its insert action, trimming the text fields on the way. skillKind
 * and toMenuItem map the skill type the same way; where they differ is the fallback for unknown
 * types.
 */
package com.bytedance.pippit.inputbox.skill

import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationScope
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class InputBoxSkillStoreItem(
    @Transient val canCollect: Boolean = false,
    @Transient val isFavorite: Boolean = false,
    @Transient val favoriteScope: AgentPersonalizationScope? = null,
    @SerializedName("skill_id")
    val skillId: String = "",
    @SerializedName("display_name")
    val displayName: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("guide_words")
    val guideWords: String = "",
    @SerializedName("skill_type")
    val skillType: String = "",
    @SerializedName("material_guide_words")
    val materialGuideWords: String = "",
    @SerializedName("image_model")
    val imageModelId: String = "",
    @SerializedName("video_model")
    val videoModelId: String = "",
    @SerializedName("portrait_cover_url")
    val coverUrl: String = "",
    @SerializedName("image_material_urls")
    val imageMaterialUrls: List<String> = emptyList(),
    @SerializedName("portrait_video_url")
    val videoUrl: String = "",
    @SerializedName("output_genre")
    val outputGenre: Int? = null,
    @SerializedName("author_name")
    val authorName: String = "",
    @SerializedName("category_ids")
    val categoryIds: List<String> = emptyList(),
    @SerializedName("category_names")
    val categoryNames: List<String> = emptyList(),
) {
    /**
     * Uses isNotBlank, so an id or name made only of spaces counts as missing.
     */
    fun isValid(): Boolean {
        return skillId.isNotBlank() && displayName.isNotBlank()
    }

    // Maps the server skill type to a known skill kind, or null for any other type.
    val skillKind: String?
        get() = when (skillType.trim().lowercase(Locale.ROOT)) {
            "creative_assistant" -> "creative_assistant"
            "viral_remake" -> "replicate"
            else -> null
        }

    fun toMenuItem(): InputBoxSkillMenuItem {
        val title = displayName.trim()
        val id = skillId.trim()
        // Trims and lowercases with Locale.ROOT before matching, so " Viral_Remake" becomes
        // "replicate". Unlike skillKind, any other type gives "skill" rather than null.
        val iconToken = when (skillType.trim().lowercase(Locale.ROOT)) {
            "creative_assistant" -> "creative_assistant"
            "viral_remake" -> "replicate"
            else -> "skill"
        }
        // The two URL lists and categoryNames are passed as they are, not trimmed. The action
        // reuses the trimmed id and title, and carries guideWords as desc. Its skillType is only
        // trimmed, so it keeps its original case.
        return InputBoxSkillMenuItem(
            favoriteScope = favoriteScope,
            canCollect = canCollect,
            isFavorite = isFavorite,
            id = id,
            title = title,
            subtitle = description.trim(),
            icon = iconToken,
            coverUrl = coverUrl.trim(),
            videoUrl = videoUrl.trim(),
            imageMaterialUrls = imageMaterialUrls,
            outputGenre = outputGenre,
            authorName = authorName.trim(),
            categoryNames = categoryNames,
            imageModelId = imageModelId.trim(),
            videoModelId = videoModelId.trim(),
            action = InputBoxSkillMenuAction(
                type = "agent_skill",
                skillId = id,
                skillType = skillType.trim(),
                tokenType = "skill",
                tokenTitle = title,
                desc = guideWords.trim(),
                materialGuideWords = materialGuideWords.trim(),
            ),
        )
    }
}
