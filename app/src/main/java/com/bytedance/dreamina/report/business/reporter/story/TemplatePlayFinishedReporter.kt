/*
 * Describes the template_play_finished analytics event, handed to the Reportable base under that
 * fixed name, with Gson @SerializedName keys for template, playback definition, page, category and
 * layout fields.
 */
package com.bytedance.dreamina.report.business.reporter.story

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Required arguments are templateId, templateTypeId, playDefinition, authorId, eventPage,
 * templateDuration and categoryId; authorId and categoryId are nullable but have no default, so
 * callers must pass them even when the value is null. Unlike the click event, width and height are
 * Int? defaulting to null, so with Gson's default settings an unknown size is left out instead of
 * being sent as 0. drawType defaults to "draw" but also accepts an explicit null.
 */
data class TemplatePlayFinishedReporter(
    // 模板id
    @SerializedName("template_id")
    private val templateId: String,
    // 模板类型id
    @SerializedName("template_type_id")
    private val templateTypeId: String,
    @SerializedName("impression_id")
    private val impressionId: String? = null,
    // 活动id
    @SerializedName("activity_id")
    private val activityId: String? = null,
    // hashtag_id
    @SerializedName("hashtag_id")
    private val hashTagId: String? = null,
    // 视频清晰度版本
    @SerializedName("play_definition")
    private val playDefinition: String,
    // 模板的作者个人主页id
    @SerializedName("author_id")
    private val authorId: String?,
    @SerializedName("enter_from")
    private val enterFrom: String? = null,
    // 上一层级来源
    @SerializedName("from_page")
    private val fromPage: String? = null,
    // 各模块页面标识
    @SerializedName("event_page")
    private val eventPage: String,
    // 模板时长
    @SerializedName("template_duration")
    private val templateDuration: Long,
    // 版型参数
    @SerializedName("scale")
    private val scale: String? = null,
    // 模版本身的宽
    @SerializedName("width")
    private val width: Int? = null,
    // 模版本身的高
    @SerializedName("height")
    private val height: Int? = null,
    // 画图类型
    @SerializedName("draw_type")
    private val drawType: String? = "draw",
    // 分类id
    @SerializedName("category_id")
    private val categoryId: String?,
    // 分类名称
    @SerializedName("category")
    private val category: String? = null,
    // 动作枚举
    @SerializedName("action")
    private val action: String? = null,
    // 模板横屏竖屏
    @SerializedName("is_landscape_status")
    private val isLandscapeStatus: Int? = null,
) : Reportable(
    "template_play_finished"
)
