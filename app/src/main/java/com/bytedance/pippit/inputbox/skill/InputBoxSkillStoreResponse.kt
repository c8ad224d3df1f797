/*
 * Wraps one skill store reply. Gson fills the return code, error message, log id and data payload,
 * and each stays null when its key is missing.
 */
package com.bytedance.pippit.inputbox.skill

import com.google.gson.annotations.SerializedName

internal data class InputBoxSkillStoreResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("log_id")
    val logId: String? = null,
    @SerializedName("data")
    val data: InputBoxSkillStoreData? = null,
)
