/*
 * Carries the query for liked inspirations under snake_case JSON keys via Gson, with every field
 * nullable and defaulting to null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetMyLikeInspirationsRequest(
    @SerializedName("num") val num: Int? = null,
    @SerializedName("cursor") val cursor: String? = null,
    @SerializedName("direction") val direction: Int? = null,
    @SerializedName("max_time_seconds") val maxTimeSeconds: Long? = null,
    @SerializedName("scene") val scene: String? = null,
    @SerializedName("target_sec_uid") val targetSecUID: String? = null,
) : Serializable {

    /**
     * Overrides the data class toString to print just the class name, keeping parameter values out
     * of logs.
     */
    override fun toString(): String = javaClass.name
}
