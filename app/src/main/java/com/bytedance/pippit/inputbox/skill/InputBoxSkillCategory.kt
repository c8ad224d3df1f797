package com.bytedance.pippit.inputbox.skill

import com.google.gson.annotations.SerializedName

/**
 * A category a store skill belongs to, as the skill store sends it; a blank or "online" status
 * counts as shown. Every field may be absent.
 */
data class InputBoxSkillCategory(
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("sort_order")
    val sortOrder: Int? = null,
    @SerializedName("status")
    val status: String? = null,
)
