/*
 * Serializable mask material for a draft template, mapping snake_case JSON keys to fields with
 * defaults, duplicable under a new id.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import com.mimenix.draft.data.template.MaskParam
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class MaterialVideoMask(
    @SerialName("id")
    override var id: String = "",
    @SerialName("type")
    override val type: String = "mask",
    @SerialName("resource_id")
    var resourceId: String = "",
    @SerialName("name")
    var name: String = "",
    @SerialName("resource_type")
    var resourceType: String = "none",
    @SerialName("path")
    var path: String = "",
    @SerialName("config")
    var config: MaskParam = MaskParam(),
    @SerialName("check_flag")
    val checkFlag: Int = 255
) : Material() {
    override fun copyWithId(newId: String): Material {
        return copy(id = newId).also {
            // A data class copy carries only constructor properties, so the inherited extension
            // bundle's entries are cloned over explicitly.
            it.extensionBundle.putAll(extensionBundle.clone() as Bundle)
        }
    }

    override fun checkValid(): Boolean {
        return true
    }

    // The property form EffectHelper reads.
    val isNoneType: Boolean @JvmName("noneType") get() = isNoneType()

    fun isNoneType(): Boolean {
        // The default resourceType "none" therefore counts as no mask.
        return resourceType == "NONE".lowercase(Locale.getDefault())
    }

}
