/*
 * Serializable HSL adjustment material that holds hue, saturation and lightness values, checks
 * validity by its type tag and copies itself under a new id.
 */
package com.mimenix.draft.data.template.material

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialHsl(
    override val id: String = "",
    override var type: String = "hsl",
    @SerialName("hsl_color_type") val hslColorType: Int = 0,
    val hue: Int = 0,
    val saturation: Int = 0,
    val lightness: Int = 0,
    val interacting: Boolean = false,
    val version: String = "",
    @SerialName("check_flag") val checkFlag: Int = 0xff,
    var path: String = ""
) : Material() {

    /**
     * Valid only while the mutable type is exactly "hsl"; a case variant or an empty type fails.
     */
    override fun checkValid(): Boolean {
        return isHslMaterial(this)
    }

    companion object {

        fun isHslMaterial(effectMaterialEffect: MaterialHsl): Boolean {
            return isHslType(effectMaterialEffect.type)
        }

        private fun isHslType(type: String): Boolean {
            return "hsl" == type
        }
    }

    /**
     * The data-class copy keeps every other field, including the current type and path.
     */
    override fun copyWithId(newId: String): Material {
        return copy(id = newId)
    }
}
