package com.bytedance.dreamina.report.business.reporter.story

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Exposure of a theater item's comment panel, with the item's tracking fields and its comment count.
 */
data class CommentPanelShowReporter(
    @SerializedName("template_id")
    private val templateId: String,
    @SerializedName("is_first_publish")
    private val isFirstPublish: String,
    @SerializedName("template_item_type")
    private val templateItemType: String,
    @SerializedName("author_id")
    private val authorId: String,
    @SerializedName("scene_type")
    private val sceneType: String,
    @SerializedName("comment_count")
    private val commentCount: Long,
    @SerializedName("drama_script_id")
    private val dramaScriptId: String,
    @SerializedName("content_genre")
    private val contentGenre: String,
    @SerializedName("creativity_id")
    private val creativityId: String?
) : Reportable("comment_panel_show")
