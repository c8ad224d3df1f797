package com.mimenix.draft.data.template.material

import kotlinx.serialization.Serializable
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Serializable
data class ShadowPoint(var x: Float = 0f, var y: Float = 0f) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ShadowPoint
        if (x != other.x) return false
        return y == other.y
    }

    companion object {
        /**
         * Reduces an angle in degrees to a radian value in the first quadrant,
         * together with the signs to apply to the x and y components.
         */
        private fun splitAngle(
            angle: Float
        ): Triple<Double, Int, Int> {
            return if (0 < angle && angle <= 90) {
                Triple(angle * PI / 180, 1, 1)
            } else if (90 < angle && angle <= 180) {
                // At 135 degrees this gives 45 degrees in radians, with x negative and y positive.
                Triple((180 - angle) * PI / 180, -1, 1)
            } else if (-180 <= angle && angle <= -90) {
                Triple((180 + angle) * PI / 180, -1, -1)
            } else if (-90 < angle && angle <= 0) {
                Triple((-1 * angle) * PI / 180, 1, -1)
            } else {
                // Angles outside -180..180, and NaN, land here; the zero signs make fromPolar
                // return (0, 0).
                Triple(0.0, 0, 0)
            }
        }

        /**
         * Converts a shadow distance and an angle in degrees into an x/y offset,
         * with the distance scaled down by 5.55.
         */
        fun fromPolar(distance: Float, angle: Float): ShadowPoint {
            val (value, a, b) = splitAngle(angle)
            // For example, distance 11.1 at angle 180 gives value 0, so x = -11.1 / 5.55 = -2 and
            // y = 0.
            return ShadowPoint(
                x = (cos(value) * distance / 5.55 * a).toFloat(),
                y = (sin(value) * distance / 5.55 * b).toFloat()
            )
        }
    }
}
