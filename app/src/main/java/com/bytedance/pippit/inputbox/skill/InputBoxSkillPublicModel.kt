/*
 * Gson maps the JSON fields type and model_key here; both may be null.
 */
package com.bytedance.pippit.inputbox.skill

import com.google.gson.annotations.SerializedName

data class InputBoxSkillPublicModel(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("model_key")
    val modelKey: String? = null,
)
