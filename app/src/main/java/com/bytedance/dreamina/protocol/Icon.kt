/*
 * Describes an optional width and height read from JSON. The overrides give value equality over
 * the two numbers and a toString that shows only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Icon(
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("height")
    val height: Int? = null
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Icon) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }


    override fun hashCode(): Int {
        // An Int hashes to its own value, so Icon(2, 3) gives 31 * 2 + 3 = 65, and a null field
        // counts as 0.
        var result = width.hashCode()
        result = 31 * result + (height?.hashCode() ?: 0)
        return result
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
