/*
 * Turns a skill detail parsed from JSON into an InputBoxSkillStoreItem. toStoreItem defaults each
 * nullable field, trims and deduplicates text and lists, and merges in values from visibility.
 * findModelKey supplies the image and video model keys from modelList. The built item is returned
 * only when it passes isValid, otherwise null.
 */
package com.bytedance.pippit.inputbox.skill

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so absent JSON keys are tolerated. Note the key
 * mapping: coverUrl reads portrait_cover_url, while fallbackCoverUrl reads cover_url.
 */
data class InputBoxPublicSkillDetail(
    @SerializedName("can_collect") private val canCollect: Boolean? = null,
    @SerializedName("is_favorite") private val isFavorite: Boolean? = null,
    @SerializedName("skill_id") private val skillId: String? = null,
    @SerializedName("display_name") private val displayName: String? = null,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("model_list") private val modelList: List<InputBoxSkillPublicModel>? = null,
    @SerializedName("icon_url") private val iconUrl: String? = null,
    @SerializedName("portrait_cover_url") private val coverUrl: String? = null,
    @SerializedName("cover_url") private val fallbackCoverUrl: String? = null,
    @SerializedName("portrait_video_url") private val portraitVideoUrl: String? = null,
    @SerializedName("image_material_urls") private val imageMaterialUrls: List<String>? = null,
    @SerializedName("output_genre") private val outputGenre: Int? = null,
    @SerializedName("author_name") private val authorName: String? = null,
    @SerializedName("category_list") private val categories: List<InputBoxSkillCategory>? = null,
    @SerializedName("visibility") private val visibility: InputBoxSkillStoreVisibility? = null,
    @SerializedName("guide_words") private val guideWords: String? = null,
) {
    fun toStoreItem(): InputBoxSkillStoreItem? {
        // If visibility is null, skillType and materialGuideWords become empty, and the other
        // fields keep or use their own values.
        val mappedVisibility = visibility
        // Either model key is "" when no model has a matching type.
        val imageModelKey = findModelKey("image")
        val videoModelKey = findModelKey("video")
        // Guide words fall back to visibility's guide words when blank after trimming. Author name
        // works the other way: visibility's collaborateUgcName comes first. A non-null visibility
        // output genre wins even when invalid. For example, 5 becomes null rather than falling
        // back to the own genre. Category ids and names are filtered separately, so the two lists
        // may differ in length.
        val item =
            InputBoxSkillStoreItem(
                canCollect = canCollect == true,
                isFavorite = isFavorite == true,
                favoriteScope = SkillFavoriteService.currentScope,
                skillId = skillId.orEmpty(),
                displayName = displayName.orEmpty(),
                description = description.orEmpty(),
                guideWords = guideWords.orEmpty()
                    .trim()
                    .ifEmpty { mappedVisibility?.guideWords.orEmpty().trim() },
                skillType = mappedVisibility?.skillType.orEmpty(),
                materialGuideWords = mappedVisibility?.materialGuideWords.orEmpty().trim(),
                imageModelId = imageModelKey,
                videoModelId = videoModelKey,
                coverUrl = sanitizeHttpUrl(coverUrl)
                    .takeIf { !it.isNullOrBlank() }
                    ?: sanitizeHttpUrl(fallbackCoverUrl),
                videoUrl = portraitVideoUrl.orEmpty(),
                imageMaterialUrls = imageMaterialUrls.normalizeStringList(),
                outputGenre = (mappedVisibility?.outputGenre ?: outputGenre).validateOutputGenre(),
                authorName = mappedVisibility?.collaborateUgcName
                    .orEmpty()
                    .trim()
                    .ifEmpty { authorName.orEmpty().trim() },
                categoryIds = categories.orEmpty()
                    .mapNotNull { it.categoryId?.trim()?.takeIf(String::isNotEmpty) }
                    .distinct(),
                categoryNames = categories.orEmpty()
                    .mapNotNull { it.name?.trim()?.takeIf(String::isNotEmpty) }
                    .distinct(),
            )
        // Returns null instead of an item that fails isValid.
        return item.takeIf(InputBoxSkillStoreItem::isValid)
    }

    /**
     * Only the first model with a matching type counts. If that model's key is null, the result is
     * "", even when a later model has a key.
     */
    private fun findModelKey(type: String): String = modelList.orEmpty()
        .firstOrNull { it.type.orEmpty().trim().equals(type, ignoreCase = true) }
        ?.modelKey
        .orEmpty()
        .trim()

    private companion object
}
