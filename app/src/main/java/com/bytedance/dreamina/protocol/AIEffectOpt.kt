/*
 * Holds an image, a request key and a JSON request string as a Gson-mapped value; each field is
 * nullable and defaults to null, so a key missing from the JSON leaves its field null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIEffectOpt (
    @SerializedName("image") val image: ImageInfo? = null,
    @SerializedName("req_key") val reqKey: String? = null,
    @SerializedName("req_json") val reqJson: String? = null,
) : Serializable {
    /**
     * Returns only the class name, so logging an instance shows none of its field values.
     */
    override fun toString(): String = this::class.java.name
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AIEffectOpt) return false

        if (image != other.image) return false
        if (reqKey != other.reqKey) return false
        if (reqJson != other.reqJson) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        result = 31 * result + (reqKey?.hashCode() ?: 0)
        result = 31 * result + (reqJson?.hashCode() ?: 0)
        return result
    }


}
