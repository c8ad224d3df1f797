/*
 * Holds a type string and an optional list of InspirationSugWord items from sug_words; list
 * equality compares elements in order.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetInspirationSugsResponseData(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("sug_words")
    val sugWords: List<InspirationSugWord>? = null
) : Serializable {
    // Only the class name, field values are left out
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is GetInspirationSugsResponseData && type == other.type && sugWords == other.sugWords
    }

    override fun hashCode(): Int {
        // The type hash is times 31 plus the list hash, so with both null the result is 0.
        return type.hashCode() * 31 + sugWords.hashCode()
    }
}
