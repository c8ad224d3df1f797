/*
 * Gson-mapped outer search response that holds a ret string and the data page.
 */
package com.bytedance.pippit.inputbox.skill

import com.google.gson.annotations.SerializedName

data class SkillSearchResponse(
    @SerializedName("ret") val ret: String?,
    @SerializedName("data") val data: SkillSearchData?,
)
