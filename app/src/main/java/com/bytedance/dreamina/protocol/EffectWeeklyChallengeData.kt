/*
 * Carries the four nullable fields of a weekly challenge entry, each mapped from a snake_case JSON
 * key and made Serializable for Java serialization.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The null defaults let a partial payload deserialize, and data-class equality still compares all
 * four fields.
 */
data class EffectWeeklyChallengeData (
    @SerializedName("act_key")
    val actKey: String? = null,
    @SerializedName("act_name")
    val actName: String? = null,
    @SerializedName("award_ranking")
    val awardRanking: Long? = null,
    @SerializedName("act_schema")
    val actSchema: String? = null
) : Serializable {
    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
