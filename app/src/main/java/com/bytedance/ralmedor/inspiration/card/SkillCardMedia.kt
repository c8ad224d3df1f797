package com.bytedance.ralmedor.inspiration.card

/**
 * coverUrl is required; a null videoUrl or aspectRatio means it was not given.
 */
data class SkillCardMedia(
    val coverUrl: String,
    val videoUrl: String? = null,
    val aspectRatio: Float? = null,
)
