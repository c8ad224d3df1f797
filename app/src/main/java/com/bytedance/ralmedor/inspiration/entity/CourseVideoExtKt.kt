/*
 * Extension members that classify an InspirationDetailItem from its originItem, videoItem and
 * imageItem, giving null, false or an empty list when the nested object is missing. Course-video
 * status rests on bizContentType equal to "course_video", and pageType builds on it. Tracking key
 * and parameters delegate to InspirationTrackingContent.
 */
package com.bytedance.ralmedor.inspiration.entity

fun InspirationDetailItem.isCourseVideo(): Boolean {
    return (originItem?.bizContentType == "course_video")
}

/**
 * The JvmName stops this getter from compiling to isCourseVideo and clashing with the function
 * above; the same applies to trackingKey.
 */
@get:JvmName("isCourseVideoOf")
val InspirationDetailItem.isCourseVideo: Boolean
    get() = isCourseVideo()

fun InspirationDetailItem.getTrackingKey(): String {
    return InspirationTrackingContent.getTrackingKey(this)
}

@get:JvmName("trackingKeyOf")
val InspirationDetailItem.trackingKey: String
    get() = getTrackingKey()

fun InspirationDetailItem.getTrackingParams(): Map<String, String> {
    return InspirationTrackingContent.getTrackingContent(this)
}

fun InspirationDetailItem.hasTemplateInfo(): Boolean {
    return (originItem?.templateInfo != null)
}

// Only course videos have a page type; those with a template open the template page.
val InspirationDetailItem.pageType: String?
    get() {
        if (!isCourseVideo()) {
            return null
        }
        return if (hasTemplateInfo()) "template_page" else "tutorial_video_page"
    }

/**
 * Renamed because the pageType getter already compiles to getPageType for Java.
 */
@JvmName("getPageTypeValue")
fun InspirationDetailItem.getPageType(): String? = pageType

/**
 * Reads relatedInspirationInfo, not originItem's own bizContentType, so the result is either
 * "course_video" or null.
 */
val InspirationDetailItem.courseVideoBizContentType: String?
    get() {
        val relatedInspirationInfo = originItem?.relatedInspirationInfo
        if (relatedInspirationInfo != null) {
            val bizContentType = relatedInspirationInfo.bizContentType
            if (bizContentType != null && bizContentType == "course_video") {
                return bizContentType
            }
        }
        return null
    }

fun InspirationDetailItem.getNonBlankDisplayTags(): List<String> {
    val displayTags = originItem?.displayTags
    if (displayTags != null) {
        // Order is kept, so ["a", " ", ""] gives ["a"].
        return displayTags.mapNotNull { tag -> tag.takeIf { it.isNotBlank() } }
    }
    return emptyList()
}

val InspirationDetailItem.courseVideoInspirationId: String?
    get() {
        val relatedInspirationInfo = originItem?.relatedInspirationInfo
        if (relatedInspirationInfo != null && relatedInspirationInfo.bizContentType == "course_video") {
            val inspirationId = relatedInspirationInfo.inspirationID
            // A null or whitespace-only id such as "  " falls through to null.
            if (!(inspirationId == null || inspirationId.isBlank())) {
                return inspirationId
            }
        }
        return null
    }

/** A disabled video or image, which the detail pages show as no longer available. */
val InspirationDetailItem.isUnavailable: Boolean
    get() = videoItem?.status == VideoStatus.DISABLE || imageItem?.status == VideoStatus.DISABLE
