/*
 * Describes one template-click analytics event: the constructor gathers template, author, page,
 * category and generation parameters, Gson's @SerializedName maps each property to its snake_case
 * JSON key, and the Reportable base receives the fixed event name "template_click".
 */
package com.bytedance.dreamina.report.business.reporter.story

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Only templateId, templateTypeId, authorId, eventPage, action and templateDuration have no
 * default, so every call must supply them; authorId may still be passed as null. pictureCnt, rank,
 * width and height default to 0 and drawType to "draw", so a call with only the six required
 * values reports picture_cnt 0, rank 0, width 0, height 0 and draw_type "draw" rather than
 * omitting them. All properties are private, so no public getter exposes them and Gson reads the
 * backing fields by reflection; under Gson's default settings any other field left null is dropped
 * from the JSON.
 */
data class TemplateClickReporter(
    @SerializedName("template_id")
    private val templateId: String,
    // 模板类型ID
    @SerializedName("template_type_id")
    private val templateTypeId: String,
    // 模板的作者个人主页id
    @SerializedName("author_id")
    private val authorId: String?,
    @SerializedName("collection_id")
    private val collectionId: String? = null,
    @SerializedName("picture_cnt")
    private val pictureCnt: Int = 0,
    @SerializedName("collection_rank")
    private val collectionRank: Int? = null,
    // 各模块页面标识
    @SerializedName("event_page")
    private val eventPage: String,
    @SerializedName("enter_from")
    private val enterFrom: String? = null,
    // 上一层级来源
    @SerializedName("from_page")
    private val fromPage: String? = null,
    @SerializedName("personal_page_tab")
    private val personalPageTab: String? = null,
    // 分类id
    @SerializedName("category_id")
    private val categoryId: String? = null,
    // 分类名称
    @SerializedName("category")
    private val category: String? = null,
    // 动作枚举
    @SerializedName("action")
    private val action: String,
    // 画图类型 draw extend
    @SerializedName("draw_type")
    private val drawType: String = "draw",
    // 模板在宫格中的排序
    @SerializedName("rank")
    private val rank: Int = 0,
    // 版型参数
    @SerializedName("scale")
    private val scale: String? = null,
    @SerializedName("template_duration")
    private val templateDuration: Long,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("prompt")
    private val prompt: String? = null,
    // 模板的模型
    @SerializedName("model")
    private val model: String? = null,
    // 模型的steps
    @SerializedName("steps")
    private val steps: Int? = null,
    // 模板的seed
    @SerializedName("seed")
    private val seed: String? = null,
    // 是否参考原图
    @SerializedName("is_reference")
    private val isReference: Int? = null,
    @SerializedName("impression_id")
    private val impressionId: String? = null,
    @SerializedName("activity_id")
    private val activityId: String? = null,
    @SerializedName("hashtag_id")
    private val hashTagId: String? = null,
    @SerializedName("share_token")
    private val shareToken: String? = null,
    @SerializedName("width")
    private val width: Int = 0,
    @SerializedName("height")
    private val height: Int = 0,
) : Reportable(
    "template_click"
)
