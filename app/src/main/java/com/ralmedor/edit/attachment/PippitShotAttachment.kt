/*
 * Gson-mapped record of one shot: its id, start time and length, its AI materials, an optional
 * digital human, and a sub-type string that decides whether the draft counts as special.
 */
package com.ralmedor.edit.attachment

import com.google.gson.annotations.SerializedName

data class PippitShotAttachment(
    @field:SerializedName("shot_id")
    var shotId: String = "",
    @field:SerializedName("start_time")
    var startTime: Long = 0L,
    @field:SerializedName("shot_duration")
    var shotDuration: Long = 0L,
    @field:SerializedName("ai_materials")
    var aiMaterials: List<AiMaterialAttachment> = emptyList(),
    @field:SerializedName("digital_human")
    var digitalHuman: DigitalHumanAttachment? = null,
    @field:SerializedName("draft_sub_type")
    var draftSubType: String = ""
) {
    /**
     * True only for the exact strings "1" or "3"; the empty default or any other value, such as
     * "2", gives false.
     */
    val isSpecialDraft: Boolean
        get() = draftSubType == "1" || draftSubType == "3"
}
