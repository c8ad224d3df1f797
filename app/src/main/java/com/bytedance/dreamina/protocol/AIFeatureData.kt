/*
 * Groups a list of features with a merged flag as a Gson-mapped value whose fields default to
 * null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIFeatureData (
    @SerializedName("features") val features: List<AIFeature>? = null,
    @SerializedName("is_merged") val isMerged: Boolean? = null,
) : Serializable {
    override fun toString(): String = this::class.java.name
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AIFeatureData) return false

        // List equality compares elements in order through AIFeature.equals, so lists holding
        // equal features in a different order are unequal.
        if (features != other.features) return false
        if (isMerged != other.isMerged) return false

        return true
    }

    override fun hashCode(): Int {
        var result = features?.hashCode() ?: 0
        result = 31 * result + (isMerged?.hashCode() ?: 0)
        return result
    }


}
