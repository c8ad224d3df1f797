/*
 * Converts between a Double coordinate space and a Float one that is half the scale with y
 * flipped. The two functions undo each other.
 */
package com.ralmedor.edit.utils

object TransformUtils {
    fun toFloatTranslation(x: Double, y: Double): Translation<Float> {
        val floatX = x.toFloat() * 0.5f
        val floatY = y.toFloat() * -0.5f
        return Translation(floatX, floatY)
    }

    fun toDoubleTranslation(x: Float, y: Float): Translation<Double> {
        val doubleX = x * 2.0
        // For example, y = -0.25f gives 0.5.
        val doubleY = -(y * 2.0)
        return Translation(doubleX, doubleY)
    }
}
