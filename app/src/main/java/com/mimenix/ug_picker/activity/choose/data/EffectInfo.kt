package com.mimenix.ug_picker.activity.choose.data

import com.google.gson.annotations.SerializedName

/**
 * The effect a share id carries, as the share-id response gives it.
 */
data class EffectInfo(
    @SerializedName("effect_id")
    val effectId: String? = null,
    @SerializedName("effect_type")
    val effectType: String? = null,
)
