/*
 * Holds counts of template likes, video plays, uses, comments, collects and exports for one item
 * type, which Gson maps from snake_case JSON keys.
 */
package com.lemon.lv.database.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class IntraDayTemplateBehaviorEntity(
    val itemType: String = "",
    //模板点赞数
    @SerializedName("draw_template_like")
    val drawTemplateLikeCount: Int = 0,
    //模板视频播放数
    @SerializedName("draw_video_play")
    val drawVideoPlayCount: Int = 0,
    //模板使用数
    @SerializedName("draw_template_use")
    val drawTemplateUse: Int = 0,
    //模板评论数
    @SerializedName("draw_template_comment")
    val drawTemplateComment: Int = 0,
    //模板收藏数
    @SerializedName("draw_template_collect")
    val drawTemplateCollect: Int = 0,
    //模板导出数
    @SerializedName("draw_template_export")
    val drawTemplateExport: Int = 0,
)
