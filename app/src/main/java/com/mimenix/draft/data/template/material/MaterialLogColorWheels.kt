/*
 * Serializable log color wheels material: an intensity, a panel and path, and four wheel settings
 * (shadow, midtone, highlight, offset), whose validity depends only on its type string.
 */
package com.mimenix.draft.data.template.material

import com.mimenix.infrastructure.json.NullToEmptyStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialLogColorWheels(
    override val id: String = "",
    override val type: String = "log_color_wheels",
    val panel: String = "",
    var path: String = "",
    @SerialName("resource_id")
    @Serializable(with = NullToEmptyStringSerializer::class)
    val resourceId: String = "",
    @SerialName("source_platform")
    val sourcePlatform: Int = 0,
    val intensity: Double = 0.0,
    val shadow: ColorWheelsInfo = ColorWheelsInfo(),
    val midtone: ColorWheelsInfo = ColorWheelsInfo(),
    val highlight: ColorWheelsInfo = ColorWheelsInfo(),
    val offset: ColorWheelsInfo = ColorWheelsInfo(),
): Material() {
    @Serializable
    data class ColorWheelsInfo(
        val red: Double = 1.0,
        val green: Double = 1.0,
        val blue: Double = 1.0,
        val saturation: Double = 1.0
    )

    companion object {
        private fun isLogType(type: String): Boolean {
            return "log_color_wheels" == type
        }

        /**
         * True only when type equals "log_color_wheels" exactly; a default instance passes, and no
         * other field is checked.
         */
        fun checkValid(materialLogColorWheels: MaterialLogColorWheels): Boolean {
            return isLogType(materialLogColorWheels.type)
        }
    }

    override fun checkValid(): Boolean {
        return checkValid(this)
    }

    /**
     * The data-class copy keeps every other field, including the mutable path, and changes only
     * id.
     */
    internal override fun copyWithId(newId: String): Material {
        return this.copy(id = newId)
    }
}
