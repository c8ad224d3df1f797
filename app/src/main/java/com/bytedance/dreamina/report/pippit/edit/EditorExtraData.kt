/*
 * Carries optional editor details under the same snake_case keys that the export reporter uses,
 * for Gson and Java serialization.
 */
package com.bytedance.dreamina.report.pippit.edit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Missing values default to empty strings and zero counts instead of null, and the result info
 * stays a structured object rather than a string.
 */
data class EditorExtraData(
    @SerializedName("generate_item_id")
    val generateItemId: String = "",
    @SerializedName("bgm_name")
    val bgmName: String = "",
    @SerializedName("bgm_id")
    val bgmId: String = "",
    @SerializedName("layout_cnt_before")
    val layoutCntBefore: Int = 0,
    @SerializedName("layout_cnt_after")
    val layoutCntAfter: Int = 0,
    @SerializedName("editor_result_info")
    val editorResultInfo: EditorResultInfo? = null,
): Serializable
