/*
 * Clips a view to a rounded rectangle, sized from its width and height at each outline query.
 */
package com.mimenix.ve.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object ViewUtils {
    fun addRoundCorners(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without this, the outline only shapes shadows and the content stays unclipped.
        view.clipToOutline = true
    }
}
