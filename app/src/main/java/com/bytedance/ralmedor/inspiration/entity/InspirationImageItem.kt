package com.bytedance.ralmedor.inspiration.entity

/**
 * defines the entity of Inspiration Image Item
 */
data class InspirationImageItem(
    val imageUrl: String,
    val status: VideoStatus = VideoStatus.ENABLE,
) {
    /**
     * Hand-written, so a new property must be added here too.
     */
    override fun toString(): String {
        return "InspirationImageItem(imageUrl=$imageUrl, status=$status)"
    }
}
