/*
 * Models a story-page event whose properties Gson writes under their snake_case keys, with
 * "story_page" passed to Reportable.
 */
package com.bytedance.dreamina.report.business.reporter.story

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Only activityId and hashTagId default to null; every other field, including the nullable
 * profileId, must be given, and templateId and templateDuration are Longs.
 */
data class StoryPageReporter(
    @SerializedName("template_id")
    val templateId: Long,
    @SerializedName("asset_id")
    val assetId: String,
    @SerializedName("impression_id")
    val impressionId: String,
    @SerializedName("activity_id")
    val activityId: String? = null,
    @SerializedName("hashtag_id")
    val hashTagId: String? = null,
    @SerializedName("author_id")
    val authorId: String,
    @SerializedName("profile_id")
    val profileId: String?,
    @SerializedName("template_duration")
    val templateDuration: Long,
    @SerializedName("enter_from")
    val enterFrom: String,
    @SerializedName("from_page")
    val fromPage: String
) : Reportable("story_page") {

}
