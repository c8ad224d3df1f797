/*
 * Models a color-curves material as a serializable data class with four channel curves (luma, red,
 * green, blue), each a list of anchor points with left and right control handles. It fits into
 * Material through copyWithId and checkValid, and validity depends only on the type string.
 */
package com.mimenix.draft.data.template.material

import com.mimenix.infrastructure.json.NullToEmptyStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialColorCurves(
    override val id: String = "",
    override val type: String = "color_curves",
    val panel: String = "",
    var path: String = "",
    @Serializable(with = NullToEmptyStringSerializer::class)
    @SerialName("resource_id")
    val resourceId: String = "",
    @SerialName("source_platform")
    val sourcePlatform: Int = 0,
    val luma: List<ColorCurvesPointParam> = ArrayList(),
    val red: List<ColorCurvesPointParam> = ArrayList(),
    val green: List<ColorCurvesPointParam> = ArrayList(),
    val blue: List<ColorCurvesPointParam> = ArrayList()
) : Material() {
    /**
     * One curve point: an anchor plus its two control handles, each defaulting to (0.0, 0.0).
     */
    @Serializable
    data class ColorCurvesPointParam(
        @SerialName("anchor")
        val anchor: ColorCurvesPoint = ColorCurvesPoint(),
        @SerialName("left_control")
        val leftControlPoint: ColorCurvesPoint = ColorCurvesPoint(),
        @SerialName("right_control")
        val rightControlPoint: ColorCurvesPoint = ColorCurvesPoint()
    )

    @Serializable
    data class ColorCurvesPoint(
        val x: Double = 0.0,
        val y: Double = 0.0
    )

    /**
     * The data-class copy is shallow, so the new material shares the same curve lists and keeps
     * path; only id changes.
     */
    internal override fun copyWithId(newId: String): Material = copy(id = newId)

    override fun checkValid(): Boolean = Companion.isValid(this)

    companion object {
        private fun isColorCurvesType(type: String?): Boolean = "color_curves" == type

        /**
         * Only type is checked, so empty curves or an empty id still pass: "color_curves" gives
         * true, "" gives false.
         */
        fun isValid(materialColorCurves: MaterialColorCurves): Boolean {
            return isColorCurvesType(materialColorCurves.type)
        }
    }
}
