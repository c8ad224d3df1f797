/*
 * Turns a Gson-deserialized skill detail payload into a SkillDetail, or into null when the id or
 * display name ends up empty. toSkillDetail takes each value from a primary field and falls back
 * to an alternate only when the primary is empty: portrait cover, then cover_url; portrait
 * showcases, then showcase_list, then a lone portrait video; root guide words, then the visibility
 * block's. Nullable flags become false, strings are trimmed, and the output genre survives only
 * inside 1..4.
 */
package com.bytedance.ralmedor.skilldetail

import com.bytedance.pippit.inputbox.skill.sanitizeHttpUrl
import com.google.gson.annotations.SerializedName

internal data class SkillDetailDto(
    @SerializedName("can_collect")
    val canCollect: Boolean? = null,
    @SerializedName("is_favorite")
    val isFavorite: Boolean? = null,
    @SerializedName("skill_id")
    val skillId: String? = null,
    @SerializedName("display_name")
    val displayName: String? = null,
    @SerializedName("collaborate_ugc_name")
    val collaborateUgcName: String? = null,
    @SerializedName("collaborate_ugc_sec_uid")
    val collaborateUgcSecUid: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("portrait_cover_url")
    val coverUrl: String? = null,
    @SerializedName("cover_url")
    val fallbackCoverUrl: String? = null,
    @SerializedName("portrait_video_url")
    val portraitVideoUrl: String? = null,
    @SerializedName("portrait_showcase_list")
    val showcaseList: List<SkillShowcaseDto>? = null,
    @SerializedName("showcase_list")
    val fallbackShowcaseList: List<SkillShowcaseDto>? = null,
    @SerializedName("model_list")
    val modelList: List<SkillPublicModelDto>? = null,
    @SerializedName("usage_count")
    val usageCount: Long? = null,
    @SerializedName("category_list")
    val categoryList: List<SkillCategoryDto>? = null,
    @SerializedName("tag_name_list")
    val tagNameList: List<String>? = null,
    @SerializedName("output_genre")
    val outputGenre: Int? = null,
    @SerializedName("material_guide_words")
    val rootMaterialGuideWords: String? = null,
    @SerializedName("visibility")
    val visibility: SkillDetailVisibilityDto? = null,
) {
    // With skillIdFromRequest true the id is kept exactly as received, so an id of only spaces
    // passes the empty check; with false it is trimmed first.
    fun toSkillDetail(skillIdFromRequest: Boolean): SkillDetail? {
        val safeSkillId = if (skillIdFromRequest) {
            (skillId ?: "")
        } else {
            (skillId ?: "").trim()
        }
        val safeName = (displayName ?: "").trim()
        if (safeSkillId.isEmpty() || safeName.isEmpty()) {
            return null
        }

        // The fallback cover is used only when the sanitized portrait cover is blank, and
        // whichever wins is also stored as coverUrl.
        val cover = sanitizeHttpUrl(coverUrl).ifBlank {
            sanitizeHttpUrl(fallbackCoverUrl)
        }
        // Each source list is converted and stripped of nulls and UNKNOWN types. The next source
        // is tried only when nothing survives.
        val showcases = (showcaseList.orEmpty())
            .mapNotNull { it.toShowcase() }
            .filter { it.type != SkillShowcaseType.UNKNOWN }
            .ifEmpty {
                (fallbackShowcaseList.orEmpty())
                    .mapNotNull { it.toShowcase() }
                    .filter { it.type != SkillShowcaseType.UNKNOWN }
            }
            .ifEmpty {
                // Last resort: a single VIDEO entry when the portrait video URL is non-empty after
                // sanitizing; otherwise there are no showcases.
                sanitizeHttpUrl(portraitVideoUrl)
                    .takeIf { it.isNotEmpty() }
                    ?.let { listOf(SkillShowcase(type = SkillShowcaseType.VIDEO, url = it)) }
                    .orEmpty()
            }
        // The cover image comes first; entries with the same type and url are kept once.
        val coverShowcase = cover
            .takeIf { it.isNotEmpty() }
            ?.let { listOf(SkillShowcase(type = SkillShowcaseType.IMAGE, url = it)) }
            .orEmpty()
        // distinctBy keeps first occurrences, so cover a with showcases [IMAGE a, VIDEO b] yields
        // [IMAGE a, VIDEO b], with the cover still in front.
        val mergedShowcases = (coverShowcase + showcases).distinctBy { it.type to it.url }
        // Genres outside 1..4 become null, matching the only values the info view turns into a
        // level label.
        return SkillDetail(
            canCollect = canCollect == true,
            isFavorite = isFavorite == true,
            skillId = safeSkillId,
            displayName = safeName,
            authorName = (collaborateUgcName ?: "").trim().ifEmpty { "示例官方" },
            collaborateUgcSecUid = (collaborateUgcSecUid ?: "").trim(),
            description = (description ?: "").trim(),
            coverUrl = cover,
            modelNames = modelList.orEmpty().mapNotNull { it.getLabel() },
            outputGenre = outputGenre?.takeIf { it in 1..4 },
            usageCount = usageCount,
            categoryNames = categoryList.orEmpty().mapNotNull { it.getName() },
            tagNames = tagNameList.orEmpty().map { it.trim() }.filter { it.isNotEmpty() },
            showcases = mergedShowcases,
            materialGuideWords = (rootMaterialGuideWords ?: "").trim().ifEmpty {
                (visibility?.materialGuideWords ?: "").trim()
            },
        )
    }
}
