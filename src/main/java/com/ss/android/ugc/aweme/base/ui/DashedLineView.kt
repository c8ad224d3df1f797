/*
 * Draws a horizontal line through the middle of the view whose thickness equals the view height,
 * either as evenly spaced dashes or as one solid stroke. Dash and gap lengths in pixels come from
 * styled attributes; batchUpdate switches mode and color together with a single redraw.
 */
package com.ss.android.ugc.aweme.base.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.ss.android.ugc.aweme.base.utils.UnitUtils

class DashedLineView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyle: Int = 0
) : View(context, attrs, defStyle) {

	private var segmentWidth = UnitUtils.dp2px(6.0)
	private var gapWidth = UnitUtils.dp2px(3.0)

	private val linePaint: Paint by lazy {
		Paint().apply {
			color = Color.BLACK
			isAntiAlias = true
			strokeCap = Paint.Cap.ROUND
		}
	}

	/**
	 * Changed only through batchUpdate.
	 */
	private var dashEnabled = true

	init {
		context.obtainStyledAttributes(attrs, R.styleable.DashedLineView).apply {
			linePaint.color = getColor(1, Color.BLACK)
			gapWidth = getDimensionPixelSize(0, gapWidth)
			segmentWidth = getDimensionPixelSize(2, segmentWidth)
			recycle()
		}
	}

	fun setColor(@ColorRes color: Int) {
		linePaint.color = ContextCompat.getColor(context, color)
		invalidate()
	}

	override fun onDraw(canvas: Canvas) {
		// Reset on every draw, so the line always fills the view's current height.
		linePaint.strokeWidth = height.toFloat()
		// With round caps the start moves right by half the stroke, so the rounded cap does not
		// extend past the starting point.
		var startPointX = ViewCompat.l(this) + if (linePaint.strokeCap == Paint.Cap.ROUND) (linePaint.strokeWidth / 2) else 0f
		val endPointX = ViewCompat.m(this).toFloat()
		// Width 300px with a 6px gap gives 50 dashes; each iteration advances the start by segment
		// plus gap, e.g. 12 + 6 = 18px.
		var segmentCount = width / gapWidth
		val y = height.toFloat() / 2

		if (dashEnabled) {
			for (i in 0 until segmentCount) {
				val stopX = startPointX + segmentWidth
				canvas.drawLine(startPointX, y, stopX, y, linePaint)
				startPointX += segmentWidth + gapWidth
			}
		} else {
			// The solid stroke runs from the adjusted start to width minus endPointX.
			canvas.drawLine(startPointX, y, width - endPointX, y, linePaint)
		}
	}

	/**
	 * Applying both changes before one invalidate repaints once rather than twice.
	 */
	fun batchUpdate(dashEnabled: Boolean, @ColorRes lineColor: Int) {
		this.dashEnabled = dashEnabled
		linePaint.color = ContextCompat.getColor(context, lineColor)
		invalidate()
	}

	companion object
}
