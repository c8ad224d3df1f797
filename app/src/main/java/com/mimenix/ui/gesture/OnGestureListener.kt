/*
 * Collects in one listener the callbacks for moving, rotating, scaling, flinging, tapping, raw
 * touch stages and canvas transforms, letting one object take all of them;
 * OnGestureListenerAdapter supplies a default for each method.
 */
package com.mimenix.ui.gesture

import android.view.MotionEvent
import com.mimenix.ui.ScaleGestureDetector

/**
 *  See
 *  [OnGestureListenerAdapter]
 */
interface OnGestureListener {
    //MoveGestureDetector.OnMoveGestureListener
    fun onMoveBegin(detector: MoveGestureDetector): Boolean
    /**
     * Matches MoveGestureDetector.OnMoveGestureListener.onMove, where x and y are focusDeltaX and
     * focusDeltaY and the result becomes inProgress.
     */
    fun onMove(detector: MoveGestureDetector, x: Float, y: Float): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)

    //RotateGestureDetector.OnRotateGestureListener
    fun onRotateBegin(detector: RotateGestureDetector): Boolean
    /**
     * Takes a float instead of the detector, so it does not match
     * OnRotateGestureListener.onRotate.
     */
    fun onRotate(r: Float): Boolean


    //ScaleGestureDetector.OnScaleGestureListener
    fun onScaleBegin(detector: ScaleGestureDetector): Boolean
    fun onScaleUpdate(detector: ScaleGestureDetector): Boolean
    fun onScaleEnd(detector: ScaleGestureDetector): Boolean
    fun onScale(r: Float): Boolean

    //GestureDetector.SimpleOnGestureListener
    fun onFling(x1: MotionEvent, x2: MotionEvent, velocityX: Float, velocityY: Float): Boolean
    fun onFlingEnd(x1: MotionEvent, x2: MotionEvent, velocityX: Float, velocityY: Float): Boolean
    fun onSingleTap(): Boolean
    fun onDoubleTap(): Boolean
    fun onTouchDown(e: MotionEvent): Boolean
    fun onTouchMove(e: MotionEvent): Boolean
    fun onTouchUp(e: MotionEvent): Boolean
    fun onTouchEnd(e: MotionEvent)

    //Canvas transform
    fun onCanvasTransform(event: MotionEvent, model: CanvasTransformModel): Boolean
    fun onCanvasTransformEnd(event: MotionEvent, model: CanvasTransformModel): Boolean

}
