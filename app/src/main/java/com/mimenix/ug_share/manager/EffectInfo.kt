/*
 * Gson model that reads id and type from the snake_case keys effect_id and effect_type; missing
 * keys stay null.
 */
package com.mimenix.ug_share.manager

import com.google.gson.annotations.SerializedName

data class EffectInfo(

    @SerializedName("effect_id")
    val effectID: String? = null,

    @SerializedName("effect_type")
    val effectType: String? = null,
) {
}
