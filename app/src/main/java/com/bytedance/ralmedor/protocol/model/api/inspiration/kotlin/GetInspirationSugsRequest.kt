/*
 * Carries a single optional type string that Gson writes under the "type" key; equals and hashCode
 * compare only that string.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName

data class GetInspirationSugsRequest(@SerializedName("type") val type: String? = null) :
    java.io.Serializable {
    // Only the class name, field values are left out
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is GetInspirationSugsRequest && type == other.type
    }

    override fun hashCode(): Int {
        // A null type hashes to 0.
        return type.hashCode()
    }
}
