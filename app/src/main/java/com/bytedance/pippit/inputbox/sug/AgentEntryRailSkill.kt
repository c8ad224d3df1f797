/*
 * Gson-mapped skill reference inside a rail item, naming a skill ID and version plus optional
 * input-fill data.
 */
package com.bytedance.pippit.inputbox.sug

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults.
 */
data class AgentEntryRailSkill(
    @SerializedName("skill_id")
    val skillID: String? = null,
    @SerializedName("skill_version")
    val skillVersion: String? = null,
    @SerializedName("fill_input")
    val fillInput: AgentEntryFillInput? = null,
)
