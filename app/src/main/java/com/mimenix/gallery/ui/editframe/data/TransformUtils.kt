/*
 * Scales two ratios into a translation, doubling both and flipping y.
 */
package com.mimenix.gallery.ui.editframe.data

object TransformUtils {
    fun createTranslation(
        xRatio: Float,
        yRatio: Float
    ): Translation<Double> {
        // Ratios (0.5, 0.25) give Translation(1.0, -0.5).
        return Translation(xRatio * 2.0, -2.0 * yRatio)
    }
}
