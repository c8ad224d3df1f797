/*
 * Tracks a two-finger rotation. A further finger going down resets the state and seeds
 * previousEvent from that event, and each update then refreshes the events and the mean focus of
 * the pointers still down. The listener hears when the gesture may start, on each move that passes
 * the pressure test, and when a finger lifts or the touch is cancelled. rotation turns the
 * inherited previous and current x/y values into an angle. Each method first consults the patch
 * redirect and may return early.
 */
package com.mimenix.ui.gesture

import android.content.Context
import android.view.MotionEvent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.math.atan2

/**
 * See
 * [RotateGestureDetector.SimpleOnRotateGestureListener]
 */
class RotateGestureDetector(
    context: Context,
    private var listener: OnRotateGestureListener
) : TwoFingerGestureDetector(context) {

    /**
     * Mean position of the pointers still down, written by computeFocus on each updateEvents call.
     */
    private var focusX: Float = 0f
    private var focusY: Float = 0f
    /**
     * Result of the latest isValidGesture check; reset clears it, and ACTION_MOVE in onTouchStart
     * returns at once while it is false.
     */
    private var rotationStarted: Boolean = false

    /**
     * Angle in radians of (previousX, previousY) minus that of (currentX, currentY): previous (1,
     * 0) gives 0 and current (0, 1) gives pi/2, so rotation is about -1.571. atan2 keeps each
     * angle within -pi..pi, so the difference lies within -2pi..2pi and is not wrapped.
     */
    val rotation: Float
        get() {
            val patchRedirect = changeQuickRedirect
            if (patchRedirect != null) {
                val proxy =
                    PatchProxy.a(this, patchRedirect, false, 301522)
                if (proxy.a) {
                    return proxy.j
                }
            }
            return (atan2(previousY.toDouble(), previousX.toDouble()) - atan2(
                currentY.toDouble(),
                currentX.toDouble()
            )).toFloat()
        }

    /**
     * The parent reset runs first, then rotationStarted is cleared, so onTouchStart ignores moves
     * until the next ACTION_POINTER_DOWN sets it again.
     */
    override fun reset() {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(
                this,
                patchRedirect,
                false,
                301523
            ).a
        ) {
            return
        }
        super.reset()
        rotationStarted = false
    }

    /**
     * The parent update runs first and the focus is computed from the same event afterwards, so
     * both describe curr.
     */
    override fun updateEvents(curr: MotionEvent) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(
                curr, this, patchRedirect, false, 301526
            ).a
        ) {
            return
        }
        super.updateEvents(curr)
        computeFocus(curr)
    }

    /**
     * Averages pointer coordinates, leaving out the lifting pointer on ACTION_POINTER_UP: pointers
     * at x = 100, 200 and 300 with index 2 lifting give (100 + 200) / 2 = 150, while on a move all
     * three give 200.
     */
    private fun computeFocus(event: MotionEvent) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(
                event,
                this,
                patchRedirect,
                false,
                301524
            ).a
        ) {
            return
        }
        val count = event.pointerCount
        val actionCode = event.action and MotionEvent.ACTION_MASK
        val skipIndex = if (actionCode == MotionEvent.ACTION_POINTER_UP)
            event.actionIndex
        else
            -1
        var focusX = 0f
        var focusY = 0f
        for (i in 0 until count) {
            if (skipIndex == i) continue
            focusX += event.getX(i)
            focusY += event.getY(i)
        }
        // The divisor drops by one only when a pointer was skipped, matching the number of values
        // summed.
        val div = if (skipIndex >= 0) count - 1 else count
        this.focusX = focusX / div
        this.focusY = focusY / div
    }

    override fun onTouchStart(action: Int, event: MotionEvent) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(
                action,
                event,
                this,
                patchRedirect,
                false,
                301525
            ).a
        ) {
            return
        }

        when (action) {
            // A rotation can only start when a further pointer goes down; ACTION_DOWN alone is not
            // handled here.
            MotionEvent.ACTION_POINTER_DOWN -> {
                reset()
                // reset runs before previousEvent is set, so the following updateEvents call gets
                // a previous event copied from this same event, with timeDelta cleared to zero.
                previousEvent = MotionEvent.obtain(event)
                timeDelta = 0

                updateEvents(event)

                rotationStarted = isValidGesture(event)
                if (rotationStarted) {
                } else {
                    inProgress = listener.onRotate(this)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!rotationStarted) {
                    return
                }

                rotationStarted = isValidGesture(event)
                if (rotationStarted) {
                } else {
                    inProgress = listener.onRotate(this)
                }
            }

            MotionEvent.ACTION_POINTER_UP -> if (!rotationStarted) return
        }
    }

    override fun onTouchInProgress(action: Int, event: MotionEvent) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(
                action,
                event,
                this,
                patchRedirect,
                false,
                301527
            ).a
        ) {
            return
        }
        when (action) {
            // updateEvents runs with the lifting event, so computeFocus leaves that pointer out;
            // reset afterwards clears rotationStarted and the parent state.
            MotionEvent.ACTION_POINTER_UP -> {
                updateEvents(event)
                if (rotationStarted) {
                } else {
                    listener.onRotateEnd(this)
                }
                reset()
            }
            // Unlike ACTION_POINTER_UP, a cancel resets without updating the events first.
            MotionEvent.ACTION_CANCEL -> {
                if (rotationStarted) {
                } else {
                    listener.onRotateEnd(this)
                }
                reset()
            }
            MotionEvent.ACTION_MOVE -> {
                updateEvents(event)
                // A move reaches the listener only while the current pressure is above 0.67 times
                // the previous: 0.8 after 1.0 passes, 0.5 after 1.0 is skipped. A previous
                // pressure of zero gives infinity for any positive current pressure, and 0/0 gives
                // NaN, which fails the test.
                if (currentPressure / previousPressure > PRESSURE_THRESHOLD) {
                    val updatePrevious = listener.onRotateBegin(this)
                    // When onRotateBegin answers true, the old previous event is recycled and
                    // replaced by a copy of this one, so the next comparison starts here;
                    // otherwise the older previous event stays in place.
                    if (updatePrevious) {
                        val prev = previousEvent!!
                        prev.recycle()
                        previousEvent = MotionEvent.obtain(event)
                    }
                }
            }
        }
    }

    /**
     * Callbacks for the stages of a rotation; onRotate's result sets inProgress, and
     * onRotateBegin's result decides whether previousEvent is replaced.
     */
    interface OnRotateGestureListener {
        /**
         * Called when a rotation gesture may start.
         *
         * @param detector
         * The detector reporting the event - use this to
         * retrieve extended info about event state.
         * @return True if the gesture should be tracked as in progress.
         */
        fun onRotate(detector: RotateGestureDetector): Boolean

        /**
         * Called for each move event while a rotation is in progress.
         *
         * @param detector
         * The detector reporting the event - use this to
         * retrieve extended info about event state.
         * @return True if the current event should become the previous event.
         */
        fun onRotateBegin(detector: RotateGestureDetector): Boolean

        /**
         * Responds to ending of rotation event.
         *
         * @param detector
         * The detector reporting the event - use this to
         * retrieve extended info about event state.
         */
        fun onRotateEnd(detector: RotateGestureDetector)
    }

    /**
     * A convenience class to extend when you only want to listen to a subset
     * of rotation events. This implements all methods in the
     * [RotateGestureDetector.OnRotateGestureListener] but does
     * nothing.
     *
     * @see RotateGestureDetector.OnRotateGestureListener
     */
    open class SimpleOnRotateGestureListener : OnRotateGestureListener {

        /**
         * Default: accept the gesture, returning true unless the redirect supplies its e value.
         */
        override fun onRotate(detector: RotateGestureDetector): Boolean {
            val patchRedirect = changeQuickRedirect
            if (patchRedirect != null) {
                val proxy =
                    PatchProxy.a(detector, this, patchRedirect, false, 301520)
                if (proxy.a) {
                    return proxy.e
                }
            }
            return true
        }

        /**
         * Default false, so previousEvent keeps its older event on each move.
         */
        override fun onRotateBegin(detector: RotateGestureDetector): Boolean {
            val patchRedirect = changeQuickRedirect
            if (patchRedirect != null) {
                val proxy =
                    PatchProxy.a(detector, this, patchRedirect, false, 301518)
                if (proxy.a) {
                    return proxy.e
                }
            }
            return false
        }

        /**
         * No default action beyond consulting the redirect.
         */
        override fun onRotateEnd(detector: RotateGestureDetector) {
            val patchRedirect = changeQuickRedirect
            if (patchRedirect != null && PatchProxy.a(
                    detector, this, patchRedirect, false, 301517
                ).a
            ) {
                return
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            val patchRedirect = changeQuickRedirect
            if (patchRedirect != null) {
                PatchProxy.a(
                    this,
                    patchRedirect,
                    false,
                    301519
                )
            }
        }
    }

    /**
     * Static field read at the top of each method here; while it is null, every method runs its
     * own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Stores the constructor listener unless the redirect intercepts construction.
     */
    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect == null || !PatchProxy.a(
                context,
                listener,
                this,
                patchRedirect,
                false,
                301521
            ).a
        ) {
            this.listener = listener
        }
    }
}
