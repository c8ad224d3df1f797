/*
 * Gson-mapped commercial settings that hold a default CommerceReqInfo plus further CommerceReqInfo
 * entries keyed by string.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoModelCommercialConfig(
    @SerializedName("default")
    val default: CommerceReqInfo? = null,
    @SerializedName("format")
    val format: String? = null,
    @SerializedName("format_conf")
    val formatConf: Map<String, CommerceReqInfo>? = null
) : Serializable {
    /**
     * Prints just the class name, not the data-class field listing.
     */
    override fun toString(): String = javaClass.name
}
