/*
 * Carries one material item parsed by Gson: a resource id and two integer codes at the top level,
 * plus nested detail and extra objects.
 */
package com.bytedance.ralmedor.protocol.model.business.common.material.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformMaterial(
    @SerializedName("resource_id") val resourceID: String? = null,
    @SerializedName("source_platform") val sourcePlatform: Int? = null,
    @SerializedName("material_type") val materialType: Int? = null,
    @SerializedName("detail") val detail: PlatformMaterialDetail? = null,
    @SerializedName("extra") val extra: PlatformMaterialExtra? = null,
) : Serializable {
    /**
     * Yields just the class name, so field values stay out of string output.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
