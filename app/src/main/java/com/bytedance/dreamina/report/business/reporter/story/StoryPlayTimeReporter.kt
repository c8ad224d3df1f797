/*
 * Describes one play-time analytics event as a flat record. The event name "play_time" is passed
 * to Reportable, and each property's SerializedName value sets the key Gson writes for that field.
 */
package com.bytedance.dreamina.report.business.reporter.story

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a private val, so its value is set once at construction, and Gson reads
 * private fields through reflection. Defaulted parameters sit before required ones such as
 * authorId, profileId and eventPage, so a caller that skips a default must pass the later
 * arguments by name.
 */
data class StoryPlayTimeReporter(
    @SerializedName("template_id")
    private val templateId: String,
    @SerializedName("template_type_id")
    private val templateTypeId: String,
    @SerializedName("impression_id")
    private val impressionId: String ? = null,
    @SerializedName("activity_id")
    private val activityId: String ? = null,
    @SerializedName("hashtag_id")
    private val hashTagId: String ? = null,
    @SerializedName("author_id")
    private val authorId: String ?,
    @SerializedName("profile_id")
    private val profileId: String ?,
    @SerializedName("template_duration")
    private val templateDuration: Long,
    @SerializedName("play_percentage")
    private val playPercentage: Float,
    @SerializedName("is_play_again")
    private val isPlayAgain: Int,
    @SerializedName("duration")
    private val duration: Long ,
    @SerializedName("enter_from")
    private val enterFrom: String ? = null,
    @SerializedName("from_page")
    private val fromPage: String ? = null,
    @SerializedName("event_page")
    private val eventPage: String,
    @SerializedName("draw_type")
    private val drawType: String ?
) : Reportable("play_time")
