/*
 * Gson-mapped reply envelope with a status, error text, server time, log id and a
 * MarkFavoriteRspData payload, all nullable.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MarkFavoriteResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val `data`: MarkFavoriteRspData? = null,
) : Serializable {
    /**
     * Printing an instance shows only the class name.
     */
    override fun toString(): String = javaClass.name
}
