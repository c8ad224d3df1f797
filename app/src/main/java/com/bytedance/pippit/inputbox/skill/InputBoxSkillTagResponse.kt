package com.bytedance.pippit.inputbox.skill

import com.google.gson.annotations.SerializedName

/**
 * Reply of the skill tag list: ret "0" (or absent) for success and the categories shown as tabs.
 */
internal data class InputBoxSkillTagResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("data")
    val data: Data? = null,
) {
    data class Data(
        @SerializedName("category_list")
        val categoryList: List<InputBoxSkillTag>? = null,
    )
}
