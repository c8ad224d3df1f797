/*
 * Holds one skill's detail for display and merges its category and tag names into one cleaned
 * list.
 */
package com.bytedance.ralmedor.skilldetail

data class SkillDetail(
    val canCollect: Boolean,
    val isFavorite: Boolean,
    val skillId: String,
    val displayName: String,
    val authorName: String,
    val collaborateUgcSecUid: String,
    val description: String,
    val coverUrl: String,
    val modelNames: List<String>,
    val outputGenre: Int?,
    val usageCount: Long?,
    val showcases: List<SkillShowcase>,
    val categoryNames: List<String>,
    val tagNames: List<String>,
    val materialGuideWords: String,
) {
    /**
     * Categories come before tags, names are trimmed, blanks are dropped and the first copy of a
     * repeat is kept, so [" A", "B"] plus ["A ", ""] gives [A, B].
     */
    val categoryAndTagNames: List<String>
        get() = (categoryNames + tagNames)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
}
