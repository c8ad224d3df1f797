/*
 * Gson-mapped reply envelope with a status, error text, server time, log id and a
 * MarkFavoriteItemsData payload, each nullable and defaulting to null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MarkFavoriteItemsResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val `data`: MarkFavoriteItemsData? = null,
) : Serializable {
    /**
     * toString returns only the class name, so printing an instance shows no field values.
     */
    override fun toString(): String = javaClass.name
}
