package com.mimenix.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A horizontal slider whose position is a Float from 0 to 100. A drag tells the listener it
 * started, each position it passes and where it stopped; [setCurrPosition] moves the thumb without
 * a drag.
 */
class FloatSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** Told of the slider's touches and positions; every method does nothing by default. */
    interface OnSliderChangeListener {
        fun onTouchStart() {}
        fun onTouchStop() {}
        fun onProgressChanged(progress: Float, byUser: Boolean) {}
        fun onStartTrackingTouch(value: Float) {}
        fun onProgressChanged(value: Float) {}
        fun onStopTrackingTouch(value: Float) {}
        fun isDraggable(): Boolean = true
        fun onEvent(event: MotionEvent) {}
    }

    private var listener: OnSliderChangeListener? = null
    private val density = resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x33FFFFFF
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 2 * density
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 2 * density
    }
    private val thumbRadius = 6 * density

    var currPosition: Float = 0f
        private set

    /** Whether a touch is dragging the thumb: from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. */
    var isMoving: Boolean = false
        private set

    fun setOnSliderChangeListener(listener: OnSliderChangeListener?) {
        this.listener = listener
    }

    /** Moves the thumb to [position] (clamped to 0..100) without a drag. */
    fun setCurrPosition(position: Float) {
        currPosition = position.coerceIn(0f, 100f)
        listener?.onProgressChanged(currPosition, false)
        invalidate()
    }

    fun setLineWidth(width: Float) {
        linePaint.strokeWidth = width
        progressPaint.strokeWidth = width
        invalidate()
    }

    fun setLineWidth(width: Int) = setLineWidth(width.toFloat())

    private fun positionAt(x: Float): Float {
        val usable = width - 2 * thumbRadius
        if (usable <= 0f) return 0f
        return ((x - thumbRadius) / usable * 100f).coerceIn(0f, 100f)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val current = listener
        if (!isEnabled || (event.actionMasked == MotionEvent.ACTION_DOWN && current?.isDraggable() == false)) {
            return false
        }
        current?.onEvent(event)
        currPosition = positionAt(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                isMoving = true
                current?.onTouchStart()
                current?.onStartTrackingTouch(currPosition)
            }
            MotionEvent.ACTION_MOVE -> {
                current?.onProgressChanged(currPosition, true)
                current?.onProgressChanged(currPosition)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isMoving = false
                current?.onStopTrackingTouch(currPosition)
                current?.onTouchStop()
            }
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        val start = thumbRadius
        val end = width - thumbRadius
        val x = start + (end - start) * currPosition / 100f
        canvas.drawLine(start, y, end, y, linePaint)
        canvas.drawLine(start, y, x, y, progressPaint)
        canvas.drawCircle(x, y, thumbRadius, progressPaint)
    }
}

/** A [FloatSliderView.OnSliderChangeListener] to extend as a class. */
abstract class OnFloatSliderChangeListener : FloatSliderView.OnSliderChangeListener
