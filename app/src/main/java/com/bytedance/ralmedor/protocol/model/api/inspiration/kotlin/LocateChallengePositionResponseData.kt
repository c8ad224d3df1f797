/*
 * Payload with the current offset; a missing current_offset key leaves it null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocateChallengePositionResponseData(
    /**
     * 当前 offset
     */
    @SerializedName("current_offset")
    val currentOffset: Long? = null,
) : Serializable {
    /**
     * Returns just the class name.
     */
    override fun toString(): String = javaClass.name
}
