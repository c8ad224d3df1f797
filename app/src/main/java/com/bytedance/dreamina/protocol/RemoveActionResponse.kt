/*
 * Holds a server reply to a remove action as four nullable strings that Gson fills from the JSON
 * keys ret, errmsg, systime and logid; a key missing from the JSON leaves its property null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoveActionResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("systime") val systime: String? = null,
    @SerializedName("logid") val logid: String? = null
) : Serializable {

    // Only the class name, never the field values
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveActionResponse) return false
        // Two replies are equal only when all four fields match, and null matches only null.
        return ret == other.ret && errmsg == other.errmsg && systime == other.systime && logid == other.logid
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order with multiplier 31, and null counts as 0, so an
        // all-null reply hashes to 0.
        var result = ret?.hashCode() ?: 0
        result = result * 31 + (errmsg?.hashCode() ?: 0)
        result = result * 31 + (systime?.hashCode() ?: 0)
        result = result * 31 + (logid?.hashCode() ?: 0)
        return result
    }
}
