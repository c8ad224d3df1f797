/*
 * Describes one template_action analytics event as a single flat record, with fields ranging from
 * template ids and page placement to prompt, model and playback values. The event name is passed
 * to Reportable, and each SerializedName value sets the field's JSON key. The kind of action
 * travels in the action string rather than in separate classes, so one class serves any action
 * value a caller supplies.
 */
package com.bytedance.dreamina.report.business.reporter.story

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Only drawType and pictureCnt have non-null defaults, "draw" and 0, and every other defaulted
 * field starts as null. Nullable parameters with no default, such as impressionId, playDefinition,
 * enterFrom, fromPage, categoryId and templateDuration, must still be passed, though null is
 * accepted. Non-null ones such as authorId, rank and eventPage need real values. Required
 * parameters follow defaulted ones, for example rank after category, so callers that leave
 * defaults out have to use named arguments.
 */
data class TemplateActionReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("template_id")
    private val templateId: String,
    @SerializedName("template_type_id")
    private val templateTypeId: String,
    @SerializedName("impression_id")
    private val impressionId: String ?,
    @SerializedName("activity_id")
    private val activityId: String ? = null,
    @SerializedName("hashtag_id")
    private val hashTagId: String ? = null,
    @SerializedName("play_definition")
    private val playDefinition: String ?,
    @SerializedName("author_id")
    private val authorId: String,
    @SerializedName("collection_id")
    private val collectionId: String ? = null,
    @SerializedName("picture_cnt")
    private val pictureCnt: Int = 0,
    @SerializedName("collection_rank")
    private val collectionRank: Int ? = null,
    @SerializedName("enter_from")
    private val enterFrom: String ?,
    @SerializedName("from_page")
    private val fromPage: String ?,
    @SerializedName("category_id")
    private val categoryId: String ?,
    @SerializedName("category")
    private val category: String ? = null,
    @SerializedName("draw_type")
    private val drawType: String = "draw",
    @SerializedName("rank")
    private val rank: Int,
    @SerializedName("scale")
    private val scale: String ? = null,
    @SerializedName("width")
    private val width: Int ? = null,
    @SerializedName("height")
    private val height: Int ? = null,
    @SerializedName("template_duration")
    private val templateDuration: Long ?,
    @SerializedName("title")
    private val title: String ? = null,
    @SerializedName("prompt")
    private val prompt: String ? = null,
    @SerializedName("model")
    private val model: String ? = null,
    @SerializedName("seed")
    private val seed: String ? = null,
    @SerializedName("steps")
    private val steps: Int ? = null,
    @SerializedName("is_reference")
    private val isReference: Int ? = null,
    @SerializedName("event_page")
    private val eventPage: String,
    @SerializedName("personal_page_tab")
    private val personalPageTab: String ? = null,
    @SerializedName("is_landscape_status")
    private val isLandscapeStatus: Int ? = null,
    @SerializedName("play_speed")
    private val playSpeed: Float ? = null
) : Reportable("template_action")
