/*
 * Gson-mapped top level holding version counters, a total duration, the ordered shot list and a
 * bgm object, which defaults to a new PippitBgmAttachment when its key is missing.
 */
package com.ralmedor.edit.attachment

import com.google.gson.annotations.SerializedName

data class PippitShotsInfoAttachment(
    @field:SerializedName("version")
    var version: Long = 0L,
    @field:SerializedName("draft_generate_version")
    var draftGenerateVersion: Long = 0L,
    @field:SerializedName("duration")
    var duration: Long = 0L,
    @field:SerializedName("shots")
    var shots: List<PippitShotAttachment> = emptyList(),
    @field:SerializedName("bgm")
    var bgm: PippitBgmAttachment = PippitBgmAttachment()
)
