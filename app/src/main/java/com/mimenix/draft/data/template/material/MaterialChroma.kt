/*
 * Serializable chroma material with a color, intensity and shadow values and a path, which can be
 * duplicated under a new id along with its extension bundle.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import com.mimenix.infrastructure.json.TransparentRGBASerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialChroma(
    override var id: String = "",
    override val type: String = "chroma",
    @Serializable(with = TransparentRGBASerializer::class)
    var color: Int = 0,
    @SerialName("intensity_value")
    var intensityValue: Float = 0f,
    @SerialName("shadow_value")
    var shadowValue: Float = 0f,
    var path: String = "",
    @SerialName("check_flag")
    val checkFlag: Int = 255
) : Material() {
    /**
     * Accepts every instance, whatever its field values.
     */
    override fun checkValid(): Boolean {
        return true
    }

    override fun copyWithId(newId: String): Material {
        // copy() carries over only constructor properties, so the inherited extension bundle
        // entries are cloned and merged in separately.
        val new = copy(id = newId)
        val cloned = (extensionBundle.clone() as Bundle)
        new.extensionBundle.putAll(cloned)
        return new
    }
}
