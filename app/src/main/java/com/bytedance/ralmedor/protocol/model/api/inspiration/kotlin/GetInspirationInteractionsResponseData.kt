/*
 * Holds the is_like flag that Gson reads from JSON; equality and hashing go by that flag alone,
 * and toString hides it.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetInspirationInteractionsResponseData(
    @SerializedName("is_like")
    val isLike: Boolean? = null
) : Serializable {
    // Only the class name, field values are left out
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is GetInspirationInteractionsResponseData && isLike == other.isLike
    }

    override fun hashCode(): Int {
        // A null flag hashes to 0 through Kotlin's nullable hashCode, matching equals, which
        // treats two nulls as equal.
        return isLike.hashCode()
    }
}
