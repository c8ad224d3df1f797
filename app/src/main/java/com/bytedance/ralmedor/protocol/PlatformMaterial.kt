/*
 * Holds one material record that Gson fills from snake_case JSON keys; a missing key leaves its
 * property null.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformMaterial(
    @SerializedName("resource_id") val resourceID: String? = null,
    @SerializedName("source_platform") val sourcePlatform: Int? = null,
    @SerializedName("material_type") val materialType: Int? = null,
    @SerializedName("detail") val detail: PlatformMaterialDetail? = null,
    @SerializedName("extra") val extra: PlatformMaterialExtra? = null
) : Serializable {

    /**
     * Prints only the class name, never field values.
     */
    override fun toString(): String = javaClass.name
}
