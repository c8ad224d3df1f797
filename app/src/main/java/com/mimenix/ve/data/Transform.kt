/*
 * Holds a 2D placement as a translation, a scale and a rotation in floats. A second constructor
 * narrows doubles into them. As a plain class, it supplies its own toString, equals and hashCode
 * so that instances compare by value.
 */
package com.mimenix.ve.data

class Transform(val transX: Float, val transY: Float, val scale: Float, val rotation: Float) {

    /**
     * Each Double is narrowed with toFloat, so any precision beyond Float is lost before storage.
     */
    constructor(transX: Double, transY: Double, scale: Double, rotation: Double)
            :this(transX.toFloat(), transY.toFloat(), scale.toFloat(), rotation.toFloat())

    override fun toString(): String {
        return "Transform(transX=$transX, transY=$transY, scale=$scale, rotation=$rotation)"
    }


    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is Transform) {
            return false
        }
        // compareTo is used rather than ==, so NaN matches NaN and 0.0f differs from -0.0f. This
        // agrees with Float.hashCode, so equal objects still hash alike.
        if (transX.compareTo(other.transX) != 0) {
            return false
        }

        if (transY.compareTo(other.transY) != 0) {
            return false
        }

        if (scale.compareTo(other.scale) != 0) {
            return false
        }

        if (rotation.compareTo(other.rotation) != 0) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Folds the four field hashes in declaration order with multiplier 31.
        var __result = transX.hashCode()
        __result = 31 * __result + transY.hashCode()
        __result = 31 * __result + scale.hashCode()
        __result = 31 * __result + rotation.hashCode()
        return __result
    }


}
