/*
 * Gson-mapped schema settings whose getters fill in defaults for missing JSON fields: an empty
 * rule, auto set to true, and only the pages whose page name is not blank.
 */
package com.mimenix.ug_dy_back_tips.setting

import com.google.gson.annotations.SerializedName

data class DyBackTipsSchemaConfig(
    @SerializedName("rule") private val rawRule: DyBackTipsSchemaRule? = null,
    @SerializedName("auto") private val rawAuto: Boolean? = null,
    @SerializedName("pages") private val rawPages: List<DyBackTipsPageConfig>? = null,
) {

    fun getRule(): DyBackTipsSchemaRule {
        return rawRule ?: DyBackTipsSchemaRule.empty
    }

    fun getAuto(): Boolean {
        return rawAuto ?: true
    }

    fun getValidPages(): List<DyBackTipsPageConfig> {
        return rawPages.orEmpty().filter { it.page.isNotBlank() }
    }
}
