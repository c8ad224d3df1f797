/*
 * Describes one video editor status event with a status, stage and Long time, plus a nullable
 * error code and message, and passes video_editor_status to Reportable.
 */
package com.bytedance.dreamina.report.pippit.edit

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class VideoEditorStatusReporter(
    @SerializedName("status")
    private val status: String,

    @SerializedName("editor_stage")
    private val editorStage: String,

    @SerializedName("time")
    private val time: Long,

    @SerializedName("error_code")
    private val errorCode: Int?,

    @SerializedName("error_msg")
    private val errorMsg: String?
) : Reportable("video_editor_status")
