package com.bytedance.dreamina.report.business.reporter.story

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * One action on a comment of a theater item (like, reply, expand...), with the item's tracking fields.
 */
data class CommentActionReporter(
    @SerializedName("action")
    private val action: String,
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
    @SerializedName("drama_script_id")
    private val dramaScriptId: String,
    @SerializedName("comment_id")
    private val commentId: String,
    @SerializedName("comment_level")
    private val commentLevel: String,
    @SerializedName("content_genre")
    private val contentGenre: String,
    @SerializedName("creativity_id")
    private val creativityId: String?
) : Reportable("comment_action")
