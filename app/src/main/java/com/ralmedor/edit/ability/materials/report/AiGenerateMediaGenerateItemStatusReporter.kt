/*
 * Describes one status event for an AI-generated media item as a Reportable named
 * "ai_generate_media_generate_item_status". Gson names each constructor field by its
 * SerializedName key.
 */
package com.ralmedor.edit.ability.materials.report

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Status, tab name and edit type must always be given, while task id, media id, item type, prompt,
 * time and fail reason may be null.
 */
data class AiGenerateMediaGenerateItemStatusReporter(
    @SerializedName("status")
    private var status: String,

    @SerializedName("tab_name")
    private var tabName: String,

    @SerializedName("edit_type")
    private var editType: String,

    @SerializedName("ai_task_id")
    private var aiTaskId: String?,

    @SerializedName("ai_generate_media_id")
    private var aiGenerateMediaId: String?,

    @SerializedName("item_type")
    private var itemType: String?,

    @SerializedName("prompt")
    private var prompt: String?,

    @SerializedName("time")
    private var time: Long?,

    @SerializedName("fail_reason")
    private var failReason: String?
) : Reportable("ai_generate_media_generate_item_status")
