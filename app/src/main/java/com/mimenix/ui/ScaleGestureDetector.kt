package com.mimenix.ui

import android.content.Context
import android.view.MotionEvent

/**
 * Pinch detection for the preview gestures, on top of the platform detector: reports the scale
 * factor between the previous and the current event to its listener.
 */
open class ScaleGestureDetector(context: Context, private val listener: OnScaleGestureListener) {

    interface OnScaleGestureListener {
        fun onScaleBegin(detector: ScaleGestureDetector): Boolean

        fun onScale(detector: ScaleGestureDetector): Boolean

        fun onScaleEnd(detector: ScaleGestureDetector)
    }

    private val detector = android.view.ScaleGestureDetector(
        context,
        object : android.view.ScaleGestureDetector.OnScaleGestureListener {
            override fun onScaleBegin(detector: android.view.ScaleGestureDetector): Boolean =
                listener.onScaleBegin(this@ScaleGestureDetector)

            override fun onScale(detector: android.view.ScaleGestureDetector): Boolean =
                listener.onScale(this@ScaleGestureDetector)

            override fun onScaleEnd(detector: android.view.ScaleGestureDetector) =
                listener.onScaleEnd(this@ScaleGestureDetector)
        }
    )

    /** The span ratio between the previous and the current event; 1 while nothing scales. */
    val scaleFactor: Float
        get() = detector.scaleFactor

    val isInProgress: Boolean
        get() = detector.isInProgress

    fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
