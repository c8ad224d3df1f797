/*
 * Holds the data block of a cold start response: a hash tag and a schema string, both optional and
 * compared by value.
 */
package com.bytedance.dreamina.ugprotocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ColdStartData(
    @SerializedName("common_hash_tag")
    val commonHashTag: String? = null,
    @SerializedName("schema")
    val schema: String? = null
) : Serializable {

    /**
     * Returns only the class name, so logs never show the field values.
     */
    override fun toString(): String = javaClass.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColdStartData) return false

        if (commonHashTag != other.commonHashTag) return false
        if (schema != other.schema) return false
        return true
    }

    override fun hashCode(): Int {
        var result = commonHashTag?.hashCode() ?: 0
        result = 31 * result + (schema?.hashCode() ?: 0)
        return result
    }
}
