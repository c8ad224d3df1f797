/*
 * Holds four corner radii, each defaulting to 0f. getRadii builds a new eight-value array on every
 * call, so a setter only affects arrays built after it runs.
 */
package com.mimenix.ui.drawable

class Corners(
    private var topLeftRadius: Float = 0f,
    private var topRightRadius: Float = 0f,
    private var bottomLeftRadius: Float = 0f,
    private var bottomRightRadius: Float = 0f
) {

    // Radii in the order top-left, top-right, bottom-right, bottom-left (x and y for each corner)
    fun getRadii() = FloatArray(8).apply {
        // Each corner writes the same value for x and y, so a radius of 12f becomes the pair 12f,
        // 12f and gives a circular arc.
        this[0] = topLeftRadius
        this[1] = topLeftRadius
        this[2] = topRightRadius
        this[3] = topRightRadius
        this[4] = bottomRightRadius
        this[5] = bottomRightRadius
        this[6] = bottomLeftRadius
        this[7] = bottomLeftRadius
    }

    fun setTopLeftRadius(topLeftRadius: Float) {
        this.topLeftRadius = topLeftRadius
    }

    fun setTopRightRadius(topRightRadius: Float) {
        this.topRightRadius = topRightRadius
    }

    fun setBottomLeftRadius(bottomLeftRadius: Float) {
        this.bottomLeftRadius = bottomLeftRadius
    }

    fun setBottomRightRadius(bottomRightRadius: Float) {
        this.bottomRightRadius = bottomRightRadius
    }
}
