/*
 * Describes one video editor page event: Gson writes each of the fifteen constructor values under
 * its SerializedName key, and video_editor_page is passed to Reportable as the event name. As a
 * data class it has value equality and copy, so a variant can be made by changing single fields.
 */
package com.bytedance.dreamina.report.pippit.edit

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Private fields still serialize because Gson reads fields by reflection; the seven non-null
 * values are required, and the before and after layout counts are separate nullable Ints.
 */
data class VideoEditorPageReporter(
    @SerializedName("action")
    private val action: String,

    @SerializedName("editor_stage")
    private val editorStage: String,

    @SerializedName("tab_name")
    private val tabName: String,

    @SerializedName("edit_type")
    private val editType: String,

    @SerializedName("screen_element_type")
    private val screenElementType: String?,

    @SerializedName("page_from")
    private val pageFrom: String,

    @SerializedName("generate_id")
    private val generateId: String,

    @SerializedName("generate_version")
    private val generateVersion: Int,

    @SerializedName("generate_item_id")
    private val generateItemId: String?,

    @SerializedName("entrance_from")
    private val entranceFrom: String?,

    @SerializedName("bgm_name")
    private val bgmName: String?,

    @SerializedName("bgm_id")
    private val bgmId: String?,

    @SerializedName("layout_cnt_before")
    private val layoutCntBefore: Int?,

    @SerializedName("layout_cnt_after")
    private val layoutCntAfter: Int?,

    @SerializedName("editor_result_info")
    private val editorResultInfo: String?
) : Reportable("video_editor_page")
