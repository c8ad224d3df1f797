/*
 * Draws a ring inscribed in the view's width with a line of text centered inside it. Colors,
 * stroke width, text size, font name and initial text are read from styled attributes in init,
 * then the public setters change a paint or the text and call invalidate so onDraw repaints with
 * the new values.
 */
package com.ss.android.ugc.aweme.base.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bytedance.dux.text.FontConfigurator
import com.bytedance.dux.text.FontName
import com.ss.android.ugc.aweme.base.utils.UnitUtils

class CircleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0,
		startingText: String = "A",
): View(context, attrs, defStyle) {

	private var textFontName = FontName.CIRCLE_TEXT
	/**
	 * Pixel value used as the default, replaced by the text size attribute when one is set.
	 */
	private var textSize = UnitUtils.dp2px(14.5)

	private val textRect: RectF by lazy { RectF() }
	private val linePaint: Paint by lazy { Paint() }
	private val textPaint: Paint by lazy { Paint() }

	/**
	 * Assigning any value, including an empty string, triggers a redraw; empty text draws only the
	 * ring.
	 */
	var text = startingText
		set(value) {
			field = value
			invalidate()
		}


	init {
		// The integer indexes passed to the getters must match the order of attributes in the
		// CircleTextView styleable, or values land on the wrong paint.
		val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleTextView)
		linePaint.color = typedArray.getColor(0, Color.BLACK)
		textPaint.color = typedArray.getColor(3, Color.BLACK)
		linePaint.strokeWidth = typedArray.getDimensionPixelSize(1, UnitUtils.dp2px(1.0)).toFloat()
		textSize = typedArray.getDimensionPixelSize(5, textSize)
		textFontName = typedArray.getString(4) ?: textFontName
		text = typedArray.getString(2) ?: text

		// Recycle only after all reads, since the typed array cannot be used afterwards.
		typedArray.recycle()

		linePaint.apply {
			isAntiAlias = true
			style = Paint.Style.STROKE
			strokeCap = Paint.Cap.ROUND
		}

		textPaint.apply {
			textSize = this@CircleTextView.textSize.toFloat()
			isAntiAlias = true
			strokeCap = Paint.Cap.ROUND
			textAlign = Paint.Align.CENTER
			typeface = FontConfigurator.getInstance().getTypeface(textFontName)
		}
	}

	/**
	 * 设置圆环线宽
	 * @param widthDp 圆环线宽，单位 dp
	 */
	fun setCircleWidth(widthDp: Double) {
		linePaint.strokeWidth = UnitUtils.dp2px(widthDp).toFloat()
		invalidate()
	}

	/**
	 * Takes a color resource id and resolves it against the current context, not a raw color
	 * value.
	 */
	fun setCircleColor(@ColorRes color: Int) {
		linePaint.color = ContextCompat.getColor(context, color)
		invalidate()
	}

	fun setTextColor(@ColorRes color: Int) {
		textPaint.color = ContextCompat.getColor(context, color)
		invalidate()
	}

	override fun onDraw(canvas: Canvas) {
		val centerX = width / 2f
		val allLineCircleWidth = linePaint.strokeWidth
		canvas.save()
		// Radius is half the width minus half the stroke, so the stroke's outer edge meets the
		// left and right bounds: width 40px with a 2px stroke gives radius 19. The vertical center
		// comes from height, but the radius depends on width alone.
		canvas.drawCircle(centerX, height / 2f, centerX - allLineCircleWidth / 2, linePaint)
		canvas.restore()

		if (text.isNotEmpty()) {
			// 动态计算文字位置
			textRect.right = textPaint.measureText(text, 0, text.length)
			textRect.bottom = textPaint.descent() - textPaint.ascent()
			// Height 40, ascent -14 and descent 4 give a glyph box of 18, so top is 11 and the
			// baseline drawn below is 11 + 14 = 25.
			textRect.top = (height - textRect.bottom) / 2f

			canvas.save()
			canvas.drawText(text, centerX, textRect.top - textPaint.ascent(), textPaint)
			canvas.restore()
		}
	}

	companion object
}
