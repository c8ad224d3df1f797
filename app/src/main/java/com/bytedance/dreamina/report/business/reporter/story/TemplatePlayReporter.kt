/*
 * Describes one template playback event as a flat record whose fields Gson maps to snake_case keys
 * through @SerializedName, passing the event name template_play to the Reportable base.
 */
package com.bytedance.dreamina.report.business.reporter.story

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class TemplatePlayReporter(
  @SerializedName("template_id")
  private val templateId: String,
  @SerializedName("template_type_id")
  private val templateTypeId: String,
  @SerializedName("impression_id")
  private val impressionId: String? = null,
  @SerializedName("activity_id")
  private val activityId: String? = null,
  @SerializedName("hashtag_id")
  private val hashTagId: String? = null,
  @SerializedName("author_id")
  private val authorId: String?,
  @SerializedName("template_duration")
  private val templateDuration: Long,
  @SerializedName("play_percentage")
  private val playPercentage: Float,
  @SerializedName("is_play_again")
  private val isPlayAgain: Int,
  @SerializedName("action")
  private val action: String? = null,
  @SerializedName("duration")
  private val duration: Long,
  @SerializedName("draw_type")
  private val drawType: String = "draw",
  @SerializedName("enter_from")
  private val enterFrom: String? = null,
  @SerializedName("from_page")
  private val fromPage: String? = null,
  @SerializedName("event_page")
  private val eventPage: String,
  @SerializedName("personal_page_tab")
  private val personalPageTab: String? = null,
  @SerializedName("category_id")
  private val categoryId: String? = null,
  @SerializedName("category")
  private val category: String? = null,
  @SerializedName("rank")
  private val rank: Int,
  @SerializedName("scale")
  private val scale: String? = null,
  @SerializedName("height")
  private val height: Int? = null,
  @SerializedName("width")
  private val width: Int? = null,
  @SerializedName("title")
  private val title: String? = null,
  @SerializedName("prompt")
  private val prompt: String? = null,
  @SerializedName("model")
  private val model: String? = null,
  @SerializedName("seed")
  private val seed: String? = null,
  @SerializedName("steps")
  private val steps: Int? = null,
  @SerializedName("is_reference")
  private val isReference: Int? = null,
  @SerializedName("share_token")
  private val shareToken: String? = null,
  @SerializedName("collection_id")
  private val collectionId: String? = null,
  @SerializedName("picture_cnt")
  private val pictureCnt: Int = 0,
  @SerializedName("collection_rank")
  private val collectionRank: Int? = null,
  @SerializedName("is_landscape_status")
  private val isLandscapeStatus: Int? = null,
) : Reportable("template_play")
