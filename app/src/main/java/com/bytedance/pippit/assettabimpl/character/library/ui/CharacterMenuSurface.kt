/*
 * Draws the background of a menu: a white rounded rectangle, inset 10dp on every side, painted
 * twice with two different soft shadows stacked under it. It has no children and is hidden from
 * accessibility.
 */
package com.bytedance.pippit.assettabimpl.character.library.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

internal class CharacterMenuSurface(context: Context) : View(context) {
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    init {
        // Shadow layers on shapes are only drawn by software rendering on older Android versions,
        // so the view opts out of hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The inset leaves room for the 10dp shadow blur so it is not cut off at the view edges.
        val outerInset = 10f * density
        bounds.set(
            outerInset,
            outerInset,
            width.toFloat() - outerInset,
            height.toFloat() - outerInset,
        )
        paint.color = Color.WHITE

        paint.setShadowLayer(10f * density, 0f, 2f * density, Color.argb(20, 96, 96, 96))
        canvas.drawRoundRect(bounds, 28f * density, 28f * density, paint)

        paint.setShadowLayer(3f * density, 0f, 1f * density, Color.argb(8, 0, 0, 0))
        canvas.drawRoundRect(bounds, 28f * density, 28f * density, paint)

        paint.clearShadowLayer()
    }
}
