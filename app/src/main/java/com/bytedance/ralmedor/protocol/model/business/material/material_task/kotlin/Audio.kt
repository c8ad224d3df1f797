/*
 * Gson-mapped, Serializable record of one audio asset; every field is nullable with a null
 * default, so JSON keys that are absent stay null.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Audio (
    @SerializedName("identity") val identity: String? = null,
    @SerializedName("url") val URL: String? = null,
    @SerializedName("md5") val MD5: String? = null,
    @SerializedName("duration_ms") val durationMs: Long? = null,//整数单位毫秒
    @SerializedName("text") val text: String? = null,
    @SerializedName("cover_url") val coverUrl: String? =null,
    @SerializedName("author") val author: String? = null,
    @SerializedName("internal_url") val internalUrl: String? = null,
    @SerializedName("lufs") val LUFS: Double? = null,// 响度单位db
    @SerializedName("asset_id") val assetID: String? = null,//声音标识id
    @SerializedName("pippit_asset_id") val pippitAssetID: String? = null,
) : Serializable {
    /**
     * Returns only the class name, so logging an instance shows none of its field values, such as
     * URLs or text, which the data class default would print.
     */
    override fun toString(): String = javaClass.name
}
