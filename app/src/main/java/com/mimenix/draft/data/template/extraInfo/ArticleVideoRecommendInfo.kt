/*
 * Serializable record of a video recommended for an article, mapping snake_case JSON keys to
 * properties, with hand-written equality and hashing over all five fields.
 */
package com.mimenix.draft.data.template.extraInfo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 文章推荐视频
 */
@Serializable
data class ArticleVideoRecommendInfo(
    @SerialName("event_id")
    var eventId: Long = 0L,
    @SerialName("title")
    var title: String = "",
    @SerialName("link")
    var link: String = "",
    @SerialName("section_segment_relationship")
    var sectionSegmentRelationship: List<ArticleVideoSegmentRelationship> = arrayListOf(),
    @SerialName("custom_title")
    var customTitle: String = ""
) {
    /**
     * Compares all five properties in declaration order and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleVideoRecommendInfo) return false

        if (eventId != other.eventId) return false
        if (title != other.title) return false
        if (link != other.link) return false
        // List equality is element-wise and order-sensitive, so the same relationships in another
        // order count as unequal.
        if (sectionSegmentRelationship != other.sectionSegmentRelationship) return false
        if (customTitle != other.customTitle) return false

        return true
    }

    /**
     * Folds the same five fields with multiplier 31, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + sectionSegmentRelationship.hashCode()
        result = 31 * result + customTitle.hashCode()
        return result
    }
}
