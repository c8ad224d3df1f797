/*
 * Holds an optional strength value and image for Gson. Equality covers both fields, and toString
 * returns only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Image2ImageAbility(
    @SerializedName("strength")
    val strength: Double? = null,
    @SerializedName("image")
    val image: ImageInfo? = null
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Image2ImageAbility) return false

        if (strength != other.strength) return false
        if (image != other.image) return false

        return true
    }


    override fun hashCode(): Int {
        var result = strength?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    /**
     * It is transient, so Java serialization and Gson's default settings skip it, and equals and
     * hashCode ignore it as well.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
