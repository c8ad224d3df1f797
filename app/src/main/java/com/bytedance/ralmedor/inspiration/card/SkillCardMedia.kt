package com.bytedance.ralmedor.inspiration.card

/**
 * A null videoUrl means the media is a single showcase image; a null coverUrl or aspectRatio means it was not given.
 */
data class SkillCardMedia(
    val coverUrl: String?,
    val videoUrl: String? = null,
    val aspectRatio: Float? = null,
)
