/*
 * Turns a deserialized skill-store record, whose fields are all nullable, into a non-null
 * InputBoxSkillStoreItem, or drops it. toStoreItem first checks the status, then fills the item
 * with defaults: false for missing flags, empty or trimmed strings, a sanitized cover URL with a
 * fallback, and cleaned category lists. The built item is returned only if its own isValid check
 * passes.
 */
package com.bytedance.pippit.inputbox.skill

import com.google.gson.annotations.SerializedName

data class InputBoxSkillStoreSkill(
    @SerializedName("can_collect")
    private val canCollect: Boolean? = null,
    @SerializedName("is_favorite")
    private val isFavorite: Boolean? = null,
    @SerializedName("skill_id")
    private val skillId: String? = null,
    @SerializedName("display_name")
    private val displayName: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("metadata")
    private val metadata: InputBoxSkillStoreMetadata? = null,
    @SerializedName("status")
    private val status: String? = null,
    @SerializedName("visibility")
    private val visibility: InputBoxSkillStoreVisibility? = null,
    @SerializedName("category_list")
    val categories: List<InputBoxSkillCategory>? = null
) {
    /**
     * Returns null in two cases: a status other than blank or online, and a built item that fails
     * isValid.
     */
    fun toStoreItem(): InputBoxSkillStoreItem? {
        if (!isOnline()) {
            return null
        }

        // favoriteScope is read from SkillFavoriteService at conversion time, not from the record.
        // The fallback cover is used only when the sanitized primary URL is blank. Null or blank
        // category ids and names are dropped, but only names are deduplicated.
        val item = InputBoxSkillStoreItem(
            canCollect = canCollect == true,
            isFavorite = isFavorite == true,
            favoriteScope = SkillFavoriteService.currentScope,
            skillId = skillId.orEmpty(),
            displayName = displayName.orEmpty(),
            description = description.orEmpty(),
            guideWords = visibility?.guideWords.orEmpty(),
            skillType = visibility?.skillType.orEmpty(),
            materialGuideWords = visibility?.materialGuideWords.orEmpty().trim(),
            imageModelId = metadata?.imageModelId.orEmpty().trim(),
            videoModelId = metadata?.videoModelId.orEmpty().trim(),
            coverUrl = sanitizeHttpUrl(visibility?.coverUrl)
                .ifBlank { sanitizeHttpUrl(visibility?.fallbackCoverUrl) },
            imageMaterialUrls = (visibility?.imageMaterialUrls).normalizeStringList(),
            videoUrl = visibility?.videoUrl.orEmpty(),
            outputGenre = (visibility?.outputGenre).validateOutputGenre(),
            authorName = visibility?.collaborateUgcName.orEmpty().trim(),
            categoryIds = categories.orEmpty()
                .mapNotNull { category -> category.categoryId?.trim()?.takeIf { it.isNotEmpty() } },
            categoryNames = categories.orEmpty()
                .mapNotNull { category -> category.name?.trim()?.takeIf { it.isNotEmpty() } }
                .distinct()
        )
        return if (item.isValid()) item else null
    }

    /**
     * A missing or blank status counts as online, and case and surrounding spaces are ignored, so
     * " Online " passes while "offline" does not.
     */
    private fun isOnline(): Boolean {
        val resolvedStatus = status.orEmpty().trim().lowercase()
        return resolvedStatus.isEmpty() || resolvedStatus == "online"
    }

    private companion object
}
