/*
 * Holds the settings of a primary color wheels material: four ColorWheelsInfo wheels (lift, gamma,
 * gain, offset) plus an intensity. It counts as valid only when its type string is exactly
 * "primary_color_wheels".
 */
package com.mimenix.draft.data.template.material

import com.mimenix.infrastructure.json.NullToEmptyStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialPrimaryColorWheels(
    override val id: String = "",
    override val type: String = "primary_color_wheels",
    val panel: String = "",
    var path: String = "",
    @SerialName("resource_id")
    @Serializable(with = NullToEmptyStringSerializer::class)
    val resourceId: String = "",
    @SerialName("source_platform")
    val sourcePlatform: Int = 0,
    val intensity: Double = 0.0,
    val lift: ColorWheelsInfo = ColorWheelsInfo(),
    val gamma: ColorWheelsInfo = ColorWheelsInfo(),
    val gain: ColorWheelsInfo = ColorWheelsInfo(),
    val offset: ColorWheelsInfo = ColorWheelsInfo()
) : Material() {
    companion object {
        /**
         * Only the type field is checked, so an instance decoded with any other type string, such
         * as "color_wheels", is invalid even though the default type passes.
         */
        fun isValid(materialPrimaryColorWheels: MaterialPrimaryColorWheels): Boolean {
            return isPrimaryColorWheelsType(materialPrimaryColorWheels.type)
        }

        private fun isPrimaryColorWheelsType(type: String): Boolean {
            return "primary_color_wheels" == type
        }
    }

    override fun checkValid(): Boolean {
        return isValid(this)
    }

    override fun copyWithId(newId: String): Material {
        // The data-class copy is shallow, so the new material shares the same ColorWheelsInfo
        // instances and keeps the current path.
        return copy(id = newId)
    }

    /**
     * Each channel defaults to 1.0, so a wheel built without arguments has red, green, blue and
     * saturation all at 1.0.
     */
    @Serializable
    data class ColorWheelsInfo(
        val red: Double = 1.0,
        val green: Double = 1.0,
        val blue: Double = 1.0,
        val saturation: Double = 1.0,
    )
}
