/*
 * Holds a popup's key, replace flag and optional JSON custom info, read by Gson from popup_key,
 * replace and customInfo. Absent fields fall back to an empty key, true and null.
 */
package com.mimenix.core.popmanager.bean

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class LynxPopInfo(
    @SerializedName("popup_key")
    val popUpKey: String = "",
    @SerializedName("replace")
    val replace: Boolean = true,
    @SerializedName("customInfo")
    val customInfo: JSONObject? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LynxPopInfo) return false

        if (popUpKey != other.popUpKey) return false
        if (replace != other.replace) return false
        if (customInfo != other.customInfo) return false

        return true
    }

    /**
     * The hash mixes the same three fields that equals compares, using multiplier 31, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = popUpKey.hashCode()
        result = 31 * result + (if (replace) 1 else 0)
        result = 31 * result + (customInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LynxPopInfo(popUpKey=$popUpKey, replace=$replace, customInfo=$customInfo)"
    }
}
