/*
 * Gives every OnGestureListener callback a fixed answer: onMove, onScaleBegin and onScaleUpdate
 * answer true, and the other callbacks answer false or do nothing. onMoveBegin, onTouchDown,
 * onTouchUp and onTouchEnd first consult the patch redirect, which may return early with its own
 * result.
 */
package com.mimenix.ui.gesture

import android.view.MotionEvent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.ScaleGestureDetector

/**
 * Default implementations of all [OnGestureListener] methods.
 */
abstract class OnGestureListenerAdapter : OnGestureListener {
    /**
     * In MoveGestureDetector a false from onMoveBegin leaves previousEvent unreplaced, so later
     * focus deltas keep measuring from the older event.
     */
    override fun onMoveBegin(detector: MoveGestureDetector): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy =
                PatchProxy.a(detector, this, patchRedirect, false, 301384)
            if (proxy.a) {
                return proxy.e
            }
        }
        return false
    }

    /**
     * Answering true makes MoveGestureDetector.startMove mark the move in progress, so later
     * events go to its onTouchInProgress.
     */
    override fun onMove(detector: MoveGestureDetector, x: Float, y: Float): Boolean {
        return true
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {}

    override fun onRotateBegin(detector: RotateGestureDetector): Boolean {
        return false
    }

    override fun onRotate(r: Float): Boolean {
        return false
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScaleUpdate(detector: ScaleGestureDetector): Boolean {
        return true
    }

    /**
     * onScaleEnd answers false while onScaleBegin and onScaleUpdate answer true.
     */
    override fun onScaleEnd(detector: ScaleGestureDetector): Boolean {
        return false
    }

    override fun onFling(
        x1: MotionEvent,
        x2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onFlingEnd(
        x1: MotionEvent,
        x2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    /**
     * The event and the model are not read; false is returned.
     */
    override fun onCanvasTransform(event: MotionEvent, model: CanvasTransformModel): Boolean {

        return false
    }

    override fun onCanvasTransformEnd(event: MotionEvent, model: CanvasTransformModel): Boolean {
        return false
    }

    override fun onScale(r: Float): Boolean {
    return false
    }

    override fun onSingleTap(): Boolean {
        return false
    }
    override fun onDoubleTap(): Boolean {
        return false
    }

    /**
     * If the redirect intercepts, its e value is returned; otherwise the answer is false.
     */
    override fun onTouchDown(e: MotionEvent): Boolean {

        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy =
                PatchProxy.a(e, this, patchRedirect, false, 301387)
            if (proxy.a) {
                return proxy.e
            }
        }
        return false

    }

    override fun onTouchMove(e: MotionEvent): Boolean {
        return false
    }

    override fun onTouchUp(e: MotionEvent): Boolean {

        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy =
                PatchProxy.a(e, this, patchRedirect, false, 301383)
            if (proxy.a) {
                return proxy.e
            }
        }
        return false
    }

    /**
     * The body only consults the redirect; with none set, the call does nothing.
     */
    override fun onTouchEnd(e: MotionEvent) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(
                e,
                this,
                patchRedirect,
                false,
                301385
            ).a
        ) {
            return
        }
    }

    /**
     * Static field checked by the redirecting methods; while it is null they run their plain
     * bodies.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * The proxy result is ignored here, so construction goes on whether or not the redirect is
     * set.
     */
    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(
                this,
                patchRedirect,
                false,
                301386
            )
        }
    }
}
