/*
 * Holds a layout length as an optional float paired with a unit. The factories turn NaN or
 * infinite input into the shared undefined instance, so a point or percent length always carries a
 * finite value. resolve turns the length into an absolute value against a reference length.
 */
package com.mimenix.loom.yoga.style

import com.mimenix.loom.yoga.YGUnit
import com.mimenix.loom.yoga.numeric.FloatOptional
import com.mimenix.loom.yoga.numeric.isInfinite
import com.mimenix.loom.yoga.numeric.isNaN

class StyleLength
private constructor(
    val value: FloatOptional,
    val unit: YGUnit,
) {
    companion object {
        /**
         * Non-finite input collapses to the shared instance, e.g. point(Float.NaN) returns
         * undefined rather than a point length.
         */
        fun point(value: Float): StyleLength = if (value.isNaN() || value.isInfinite()) {
            undefined
        } else {
            StyleLength(FloatOptional(value), YGUnit.Point)
        }

        fun percent(value: Float): StyleLength = if (value.isNaN() || value.isInfinite()) {
            undefined
        } else {
            StyleLength(FloatOptional(value), YGUnit.Percent)
        }

        /**
         * undefined and auto both hold an undefined value and differ only by unit, so equals and
         * the isAuto and isUndefined checks tell them apart by unit alone.
         */
        val undefined: StyleLength = StyleLength(
            value = FloatOptional.UNDEFINED,
            unit = YGUnit.Undefined,
        )

        val auto: StyleLength = StyleLength(
            value = FloatOptional.UNDEFINED,
            unit = YGUnit.Auto,
        )

        fun points(value: Float): StyleLength = point(value)

        /**
         * The JVM name keeps this getter from clashing with getUndefined, which the lowercase
         * property already produces.
         */
        @get:JvmName("getUndefinedAlias")
        val Undefined: StyleLength
            get() = undefined

        @get:JvmName("getAutoAlias")
        val Auto: StyleLength
            get() = auto

        fun undefined(): StyleLength = undefined

        fun auto(): StyleLength = auto
    }

    val isAuto get() = unit == YGUnit.Auto
    val isUndefined get() = unit == YGUnit.Undefined
    val isDefined get() = !isUndefined

    // Hashes the same two fields that equals compares, so equal lengths hash alike.
    override fun hashCode(): Int {
        return value.hashCode() * 31 + unit.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleLength) return false

        return value == other.value && unit == other.unit
    }

    fun resolve(referenceLength: Float): FloatOptional = when (unit) {
        YGUnit.Point -> value
        // Percent scales the reference, e.g. 50 percent of 200 gives 50 * 200 * 0.01 = 100;
        // Undefined and Auto resolve to undefined.
        YGUnit.Percent -> FloatOptional(value.value * referenceLength * 0.01f)
        else -> FloatOptional.UNDEFINED
    }
}
