/*
 * Holds rendered materials as a string-keyed map of MaterialInfo, read from the
 * ever_photo_material_map JSON key.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RenderedMaterialInfo(
    @SerializedName("ever_photo_material_map")
    val lorriRenMaterialMap: Map<String, MaterialInfo>? = null
) : Serializable {
    /**
     * Class name only; the map contents are not printed.
     */
    override fun toString(): String = javaClass.name
}
