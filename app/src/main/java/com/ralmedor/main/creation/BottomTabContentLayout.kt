/*
 * Draws its children everywhere except inside a circle: setRevealCircle stores a center and radius
 * and invalidates, and dispatchDraw clips that circle out of the canvas before the children draw.
 * resetReveal puts the radius back to zero, so later frames draw unclipped. Each method first
 * checks patchRedirect and returns early when PatchProxy reports the call handled.
 */
package com.ralmedor.main.creation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class BottomTabContentLayout : LinearLayout {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    private var centerX: Float = 0f
    private var centerY: Float = 0f
    private var radius: Float = 0f
    /**
     * Reused for every clipped frame and reset each time, so drawing allocates no new Path.
     */
    private lateinit var clipPath: Path

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0) {
        val redirect = patchRedirect
        if (redirect != null) {
            PatchProxy.a(context, set, this, redirect, false, 113092)
        }
    }

    constructor(context: Context, set: AttributeSet?, style: Int) : super(context, set, style) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(context, set, style, this, redirect, false, 113094).a) {
            return
        }
        clipPath = Path()
    }

    fun resetReveal() {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 113096).a) {
            return
        }
        radius = 0f
        invalidate()
    }

    public override fun dispatchDraw(canvas: Canvas) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(canvas, this, redirect, false, 113091).a) {
            return
        }
        // A radius of zero or less, the initial state, means nothing is cut out.
        if (radius <= 0f) {
            super.dispatchDraw(canvas)
            return
        }
        // Restoring to this save count keeps the clip from applying to anything drawn after the
        // children.
        val save = canvas.save()
        clipPath.reset()
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW)
        // 用 Path 裁剪掉圆形区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(clipPath)
        } else {
            @Suppress("DEPRECATION")
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE)
        }
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }

    /**
     * Coordinates are in this view's space; for example (100, 200, 50) hides children within 50
     * pixels of that point.
     */
    fun setRevealCircle(x: Float, y: Float, r: Float) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(x, y, r, this, redirect, false, 113093).a) {
            return
        }
        centerX = x
        centerY = y
        radius = r
        invalidate()
    }
}
