/*
 * Draws a white rounded card with two stacked soft shadows as a decorative, non-accessible
 * background view.
 */
package com.bytedance.dreamina.albumimpl.library

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

internal class AgentPickerMenuSurface(context: Context) : View(context) {
    private var density = this.getResources().getDisplayMetrics().density
    private var paint = Paint(1)
    private var bounds = RectF()

    init {
        // Layer type 1 is software rendering, so the shadow layers set in onDraw are drawn on the
        // round rect.
        this.setLayerType(1, null)
        this.setImportantForAccessibility(2)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // At density 2 on a 200x100 view, the inset is 20px, the bounds are 20,20 to 180,80 and
        // the corner radius is 56px.
        val inset = 10.0F * this.density
        this.bounds.set(inset, inset, this.getWidth().toFloat() - inset, this.getHeight().toFloat() - inset)
        this.paint.setColor(-1)
        this.paint.setShadowLayer(10.0F * this.density, 0.0F, 2.0F * this.density, Color.argb(20, 96, 96, 96))
        canvas.drawRoundRect(this.bounds, 28.0F * this.density, 28.0F * this.density, this.paint)
        // The second pass uses a tighter, fainter shadow over the same rect and layers on top of
        // the first.
        this.paint.setShadowLayer(3.0F * this.density, 0.0F, 1.0F * this.density, Color.argb(8, 0, 0, 0))
        canvas.drawRoundRect(this.bounds, 28.0F * this.density, 28.0F * this.density, this.paint)
        this.paint.clearShadowLayer()
    }
}
