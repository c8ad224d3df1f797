/*
 * Gives a view a rounded-rectangle outline covering its full current bounds with a fixed corner
 * radius.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundRectOutlineProvider(radius: Float) : ViewOutlineProvider() {

    private var radius = 0f

    init {
        this.radius = radius
    }

    override fun getOutline(view: View, outline: Outline) {
        // Bounds are read on each call, so a 200x100 view gets Rect(0, 0, 200, 100).
        val rect = Rect(0, 0, view.width, view.height)
        outline.setRoundRect(rect, radius)
    }
}
