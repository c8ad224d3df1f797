package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem

/**
 * defines the entity of Inspiration Detail Item
 */
data class InspirationDetailItem (
    val inspirationId: String = "", // data id
    val dataType: DataType = DataType.VIDEO, // data type
    val imageItem: InspirationImageItem? = null, // image item
    val videoItem: InspirationVideoItem? = null, // video item
    val inspirationType: String? = null, // inspiration type
    val promptTitle: String = "", // prompt title
    val title: String? = null,
    val recommendReason: String? = null,
    val authorTitle: String? = null, // author title
    val authorAvatarUrl: String? = null, // author's avatar
    val authorSecUid: String? = null, // author's sec_uid
    val authorUid: String? = null, // author's uid
    val virtualAuthorId: String? = null,
    val promptText: String = "", // prompt text
    val materialList : List<InspirationPromptMaterial> = listOf(), // prompt material info
    val interactInfo: InteractInfo = InteractInfo(), // interact info
    val reviewStatus: ReviewStatus? = null, // review status
    val requestID: String? = null, // request ID
    val originItem: InspirationItem? = null,
    val hotTags: List<String>? = null, // hot tag list
    val ratio: String = "",
    val tab: String = "", // current tab name
    val fromSource: String = "",
    val templateInfoBackfilled: Boolean = false,
    val creationDetailHydrated: Boolean = false,
    val usedSkill: InspirationUsedSkill? = null,
    val imitationForm: InspirationImitationForm? = null,
) {
    /** The item's id as list and card code reads it; the same value as inspirationId. */
    val id: String
        get() = inspirationId

    /** The request id as report code reads it; the same value as requestID. */
    val requestId: String?
        get() = requestID

    /** The source item as explore code reads it; the same value as originItem. */
    val inspirationItem: InspirationItem?
        get() = originItem

    /**
     * Overriding toString replaces the one the data class would generate, so it no longer picks up
     * new constructor properties by itself. Any property added above must also be added here, or
     * it is left out of the output. equals, hashCode and copy still cover every property.
     */
    override fun toString(): String {
        // Keeps the generated format, Name(prop=value, ...), in declaration order. Nested values
        // such as imageItem, interactInfo and originItem print through their own toString, and
        // null fields print as null.
        return "InspirationDetailItem(inspirationId=$inspirationId, dataType=$dataType, imageItem=$imageItem, " +
                "videoItem=$videoItem, inspirationType=$inspirationType, promptTitle=$promptTitle, title=$title, " +
                "recommendReason=$recommendReason, authorTitle=$authorTitle, authorAvatarUrl=$authorAvatarUrl, " +
                "authorSecUid=$authorSecUid, authorUid=$authorUid, virtualAuthorId=$virtualAuthorId, " +
                "promptText=$promptText, materialList=$materialList, interactInfo=$interactInfo, " +
                "reviewStatus=$reviewStatus, requestID=${requestID}, originItem=$originItem, " +
                "hotTags=$hotTags, ratio=$ratio, tab=$tab, fromSource=$fromSource, " +
                "templateInfoBackfilled=$templateInfoBackfilled, creationDetailHydrated=$creationDetailHydrated, " +
                "usedSkill=$usedSkill, imitationForm=$imitationForm)"
    }
}
