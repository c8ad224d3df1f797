/*
 * Explore response envelope: ret and errmsg hold status text, data holds the payload, and toString
 * shows only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetExploreResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("systime")
    val systime: String? = null,
    @SerializedName("logid")
    val logid: String? = null,
    @SerializedName("data")
    val `data`: GetExploreData? = null,
    @SerializedName("cache_sync_token")
    val cacheSyncToken: String? = null,
) : Serializable {
    override fun toString(): String = javaClass.name
}
