/*
 * Draws the switch thumb as an oval filled with mdBgAppPrimary over a small translucent shadow,
 * setting the paint's color on each draw; context must be non-null.
 */
package com.bytedance.dux.duxswitch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.shapes.OvalShape
import androidx.core.content.ContextCompat
import com.bytedance.dux.tools.hexToColor

/**
 * @desc: 带阴影的圆形
 */
internal class OvalShapeWithShadow(
    private var context: Context?
) : OvalShape() {

    override fun draw(canvas: Canvas?, paint: Paint?) {
        paint?.color = ContextCompat.getColor(context!!, R.color.mdBgAppPrimary)
        // Shadow radius is 2px, offset 1px downward.
        paint?.setShadowLayer(2f, 0f, 1f, hexToColor("#40000000"))
        super.draw(canvas, paint)
    }
}
