/*
 * Server reply to a homepage removal, held as four nullable strings that Gson maps from ret,
 * errmsg, systime and logid; equality and hashing cover every field.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemoveFromHomepageResponse(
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
        if (other !is RemoveFromHomepageResponse) return false
        // Fields compare in declaration order, so a difference in ret alone is enough to make two
        // replies unequal.
        return ret == other.ret && errmsg == other.errmsg && systime == other.systime && logid == other.logid
    }

    override fun hashCode(): Int {
        // Starts from the ret hash and multiplies by 31 before adding each next field. With only
        // ret set to hash h, the result is h·31³, kept within Int overflow.
        var result = ret?.hashCode() ?: 0
        result = result * 31 + (errmsg?.hashCode() ?: 0)
        result = result * 31 + (systime?.hashCode() ?: 0)
        result = result * 31 + (logid?.hashCode() ?: 0)
        return result
    }
}
