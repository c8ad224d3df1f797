/*
 * Carries two optional nested objects that Gson maps to and from JSON under the keys given. equals
 * and hashCode compare both objects, while toString hides their contents.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class I2VOpt(
    @SerializedName("realman_avatar")
    val realmanAvatar: RealmanAvatar? = null,
    @SerializedName("live_photo")
    val livePhoto: Livephoto? = null
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is I2VOpt) return false

        if (realmanAvatar != other.realmanAvatar) return false
        if (livePhoto != other.livePhoto) return false

        return true
    }


    override fun hashCode(): Int {
        // With both fields null, the result is 31 * 0 + 0 = 0.
        var result = realmanAvatar.hashCode()
        result = 31 * result + (livePhoto?.hashCode() ?: 0)
        return result
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
}
