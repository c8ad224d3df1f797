/*
 * Gson-mapped response envelope with string ret, errmsg, systime and logid fields, and the grant
 * details nested as GrantCountData.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A key missing from the JSON leaves its field null.
 */
public data class GrantCountResp(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val `data`: GrantCountData? = null
): Serializable {
    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
