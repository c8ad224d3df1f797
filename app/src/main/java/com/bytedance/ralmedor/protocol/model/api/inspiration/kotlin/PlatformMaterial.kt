/*
 * Describes a material resource by its id, source platform and integer type code, with nested
 * detail and extra objects. Gson fills these from snake_case keys, and a missing key leaves its
 * field null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.material.kotlin.PlatformMaterialDetail
import com.bytedance.ralmedor.protocol.model.business.common.material.kotlin.PlatformMaterialExtra
import com.google.gson.annotations.SerializedName

data class PlatformMaterial
constructor(
    @SerializedName("resource_id")
    val resourceID: String? = null,
    @SerializedName("source_platform")
    val sourcePlatform: Int? = null,
    @SerializedName("material_type")
    val materialType: Int? = null,
    @SerializedName("detail")
    val detail: PlatformMaterialDetail? = null,
    @SerializedName("extra")
    val extra: PlatformMaterialExtra? = null
) :java.io.Serializable {

    // Returns only the fully qualified class name instead of the data-class listing of properties.
    override fun toString(): String {
        return javaClass.name
    }
}
