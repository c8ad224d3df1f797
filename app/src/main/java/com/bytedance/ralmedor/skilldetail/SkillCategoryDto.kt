/*
 * A Gson-mapped skill category whose name getter trims the value and turns blank into null.
 */
package com.bytedance.ralmedor.skilldetail

import com.google.gson.annotations.SerializedName

internal data class SkillCategoryDto(
    @SerializedName("name")
    private val name: String? = null,
) {
    fun getName(): String? = name?.trim()?.takeIf { it.isNotEmpty() }
}
