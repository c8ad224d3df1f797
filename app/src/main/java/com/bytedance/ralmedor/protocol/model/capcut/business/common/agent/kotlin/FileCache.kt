/*
 * Pairs a named text content with a list of asset IDs, mapped from JSON by Gson and
 * Java-serializable.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Absent JSON keys stay null rather than empty.
 */
data class FileCache(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("asset_id_list")
    val assetIDList: List<String>? = null,
) : Serializable {
    // Reports only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
