/*
 * Payload wrapping one user custom settings object under the custom_settings key. Gson leaves it
 * null when the key is absent.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateSettingsReq(
    @SerializedName("custom_settings")
    val customSettings: UserCustomSettings? = null
) : Serializable {
    override fun toString(): String {
        var result = javaClass.name

        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        if (this !== other) {
            if (other !is UpdateSettingsReq) return result
            if (this.customSettings != other.customSettings) {
                return false
            }


        }
        return true
    }

    override fun hashCode(): Int {
        // With one field, the hash is just that field's hash, or 0 when customSettings is null.
        var result = customSettings?.hashCode() ?: 0


        return result
    }

}
