/*
 * Paging request for liked inspirations, where num, cursor, direction and a time bound in seconds
 * select the page.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetMyLikeInspirationsRequest(
    @SerializedName("num")
    val num: Int? = null,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("direction")
    val direction: Int? = null,
    @SerializedName("max_time_seconds")
    val maxTimeSeconds: Long? = null
) : Serializable {
    /**
     * Prints only the class name, so the cursor and paging values are kept out of toString output.
     */
    override fun toString(): String = javaClass.name
}
