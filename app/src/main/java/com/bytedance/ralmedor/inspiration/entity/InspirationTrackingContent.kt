/*
 * Turns an inspiration item, or just its type string, into the labels sent with tracking events.
 * The content type checks isCourseVideo first and then the upper-cased inspirationType, while the
 * edit type looks only at the upper-cased type string. The top-level getEditType and
 * templateContentType hand off to the object, so callers can use either form.
 */
package com.bytedance.ralmedor.inspiration.entity

fun getEditType(inspirationType: String?): String = InspirationTrackingContent.getEditType(inspirationType)

fun InspirationDetailItem.templateContentType(): String = InspirationTrackingContent.getContentType(this)

object InspirationTrackingContent {

    // Both keys are always present; edit_type is an empty string when inspirationType is null.
    fun getTrackingContent(item: InspirationDetailItem): Map<String, String> {
        return mapOf(
            "template_content_type" to getContentType(item),
            "edit_type" to getEditType(item.inspirationType)
        )
    }

    /** The item's tracking key: its template content type. */
    fun getTrackingKey(item: InspirationDetailItem): String = getContentType(item)

    fun getContentType(item: InspirationDetailItem): String {
        // Course videos are labelled tutorial whatever their inspirationType says.
        if (item.isCourseVideo()) return "tutorial"
        // A null inspirationType skips every branch and gives inspiration.
        return when (item.inspirationType?.uppercase()) {
            InspirationType.SKILL.value -> "skill"
            InspirationType.STORY_OUTLINE.value -> "sample_drama_script"
            InspirationType.DRAMA_TOPIC.value,
            InspirationType.NEST_TOPIC.value -> "topic"

            else -> "inspiration"
        }
    }

    fun getEditType(inspirationType: String?): String {
        // Null gives an empty string and any unmatched string gives other, so tracking can tell a
        // missing type from an unknown one.
        return when (inspirationType?.uppercase()) {
            InspirationType.VIDEO.value -> "smart_ad_edit"
            InspirationType.DIGITALHUMAN.value -> "ai_character"
            InspirationType.IMAGE_PRODUCT.value -> "ai_background"
            InspirationType.IMAGE_POSTER.value -> "sales_poster"
            InspirationType.MONTAGE.value -> "montage_model"
            InspirationType.TEMPLATE.value -> "vidu_template"
            InspirationType.OMNI_DIGITALHUMAN.value -> "ai_talking_photo"
            InspirationType.VIDEO_PART.value -> "instant_video"
            InspirationType.VIDEO_DREAMACTOR.value -> "ai_moving_photo"

            // Skill and topic types share integrated_agent here, while getContentType still tells
            // them apart.
            InspirationType.NEST.value,
            InspirationType.SKILL.value,
            InspirationType.DRAMA_TOPIC.value,
            InspirationType.NEST_TOPIC.value -> "integrated_agent"

            InspirationType.STORY_OUTLINE.value -> "drama"

            "NEST_DRAMA", "CHALLENGE" -> "remix"
            else -> if (inspirationType == null) "" else "other"
        }
    }
}
