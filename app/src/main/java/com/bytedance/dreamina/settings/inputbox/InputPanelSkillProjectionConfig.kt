/*
 * Maps one skill's JSON object onto Kotlin properties through Gson serialized names, with its
 * visibility settings nested inside.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor. Gson uses it and keeps
 * these defaults for keys missing from the JSON.
 */
data class InputPanelSkillProjectionConfig(
    @SerializedName("skill_id")
    val skillId: String = "",
    @SerializedName("display_name")
    val displayName: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("visibility")
    val visibility: InputPanelSkillVisibilityConfig = InputPanelSkillVisibilityConfig()
)
