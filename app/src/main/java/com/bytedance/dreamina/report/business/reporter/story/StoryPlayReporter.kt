/*
 * Models a story-playback event for Gson under snake_case keys, passing "story_play" to Reportable
 * and recording play and template durations as Longs.
 */
package com.bytedance.dreamina.report.business.reporter.story

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Unlike StoryPageReporter, templateId is a String here; impressionId, activityId, hashTagId,
 * enterFrom, fromPage and isLandscapeStatus default to null, while profileId and drawType are
 * nullable but have no default, so callers must pass them, even as null.
 */
data class StoryPlayReporter(
    @SerializedName("template_id")
    val templateId: String,
    @SerializedName("template_type_id")
    val templateTypeId: String,
    @SerializedName("impression_id")
    val impressionId: String? = null,
    @SerializedName("activity_id")
    val activityId: String? = null,
    @SerializedName("hashtag_id")
    val hashTagId: String? = null,
    @SerializedName("author_id")
    val authorId: String,
    @SerializedName("profile_id")
    val profileId: String?,
    @SerializedName("play_duration")
    val playDuration: Long,
    @SerializedName("template_duration")
    val templateDuration: Long,
    @SerializedName("play_definition")
    val playDefinition: String,
    @SerializedName("event_page")
    val eventPage: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("enter_from")
    val enterFrom: String? = null,
    @SerializedName("from_page")
    val fromPage: String? = null,
    @SerializedName("draw_type")
    val drawType: String?,
    @SerializedName("is_landscape_status")
    val isLandscapeStatus: Int? = null
) : Reportable("story_play") {

}
