package com.mimenix.ui.gesture

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Tracks a drag: the averaged focus point between events, its running total, and per-move steps of
 * the first pointer measured from where the gesture started.
 */
class MoveGestureDetector(
    context: Context, mListener: OnMoveGestureListener
) : BaseGestureDetector(context) {

    /**
     * Movement of the focus point between the previous and the current event.
     */
    lateinit var focusDelta: PointF
        private set
    /**
     * Offset of the first pointer from firstEvent at the previous move, used to turn the running
     * offset into per-move steps.
     */
    private var previousDeltaX: Float  = 0f
    private var previousDeltaY: Float  = 0f

    /**
     * Change along the x-axis of the current event's offset from the first
     * event since the previous move. Only updated while [moveEnabled] is true.
     */
     var focusDeltaX: Float = 0f
        private set

    /**
     * Change along the y-axis of the current event's offset from the first
     * event since the previous move.
     */
     var focusDeltaY: Float = 0f
        private set

    /**
     * If false, [focusDeltaX] is not updated while moving.
     */
     var moveEnabled = false

    /**
     * Whether Move being canceled
     */
     var moveCancelled: Boolean  = false

    /**
     * Sum of focus deltas since startMove, which zeroes it.
     */
    private lateinit var totalDelta: PointF
    private var initialRawX: Float  = -1.0f
    private var initialRawY: Float  = -1.0f
    private var allowMultiPointer: Boolean  = true

    /**
     * Raw [MotionEvent]'s position, absolute to screen
     * @see [MotionEvent.getRawX]
     */
    private lateinit var rawPosition: PointF

    /**
     * Return the current local [MotionEvent] position
     */
    private lateinit var localPosition: PointF

    private var currentFocus: PointF? = null
    private var previousFocus: PointF? = null

    private lateinit var listener: OnMoveGestureListener


    /**
     * The copy replaces previousEvent, so later deltas are measured from this event.
     */
    private fun replacePreviousEvent(event: MotionEvent) {

        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(
                event,
                this,
                patchRedirect,
                false,
                301375
            ).a
        ) {
            return
        }
        if (previousEvent != null) {
            previousEvent!!.recycle()
        }
        previousEvent = MotionEvent.obtain(event)
    }

    /**
     * Mean of all pointer positions, e.g. (100, 200) and (300, 400) give (200, 300).
     */
    private fun computeFocusCenter(event: MotionEvent): PointF {

        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy =
                PatchProxy.a(event, this, patchRedirect, false, 301374)
            if (proxy.a) {
                return proxy.b as PointF
            }
        }
        val count = event.pointerCount
        var focusX = 0f
        var focusY = 0f

        for (i in 0 until count) {
            focusX += event.getX(i)
            focusY += event.getY(i)
        }

        focusX /= count
        focusY /= count

        return PointF(focusX, focusY)
    }

    private fun startMove(event: MotionEvent) {

        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(
                event,
                this,
                patchRedirect,
                false,
                301373
            ).a
        ) {
            return
        }
        // reset() recycles the old copies first. previousEvent must be set before updateEvents,
        // which requires it.
        reset()
        totalDelta.x = 0f
        totalDelta.y = 0f
        firstEvent = MotionEvent.obtain(event)
        previousEvent = MotionEvent.obtain(event)
        timeDelta = 0
        focusDeltaX = 0f
        focusDeltaY = 0f
        previousDeltaX = 0f
        previousDeltaY = 0f

        // Current and previous are copies of the same event here, so focusDelta is (0, 0) and
        // timeDelta stays 0.
        updateEvents(event)
        initialRawX = previousEvent?.rawX ?: -1f
        initialRawY = previousEvent?.rawY ?: -1f

        // The listener's answer decides whether later events go to onTouchInProgress.
        inProgress = listener.onMove(this, focusDeltaX, focusDeltaY)
    }

    override fun updateEvents(curr: MotionEvent) {

        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(
                curr,
                this,
                patchRedirect,
                false,
                301381
            ).a
        ) {
            return
        }
        super.updateEvents(curr)

        val prev = previousEvent!!

        /*
         * It is possible for the user's finger count to change during a Move
         * event. If this occurs, the previous focus point is undefined, as is
         * the focus delta.
         */
        currentFocus = computeFocusCenter(curr)
        previousFocus = computeFocusCenter(prev)

        // ZERO_POINT is shared by every detector, so focusDelta must never be changed in place.
        focusDelta = if (prev.pointerCount != curr.pointerCount) {
            ZERO_POINT
        } else {
            PointF(currentFocus!!.x - previousFocus!!.x, currentFocus!!.y - previousFocus!!.y)
        }

        totalDelta.x += focusDelta.x
        totalDelta.y += focusDelta.y

        rawPosition.x = curr.rawX
        rawPosition.y = curr.rawY
        localPosition.x = curr.x
        localPosition.y = curr.y
    }

    override fun onTouchStart(action: Int, event: MotionEvent) {

        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(
                action,
                event,
                this,
                patchRedirect,
                false,
                301379
            ).a
        ) {
            return
        }
        if (!allowMultiPointer && event.pointerCount > 1) return

        when (action) {
            MotionEvent.ACTION_MOVE -> if (!inProgress) {
                startMove(event)
            }

            MotionEvent.ACTION_DOWN -> startMove(event)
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
                301380
            ).a
        ) {
            return
        }
        when (action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The listener runs before reset() so it can still read the current, previous and
                // first events.
                listener.onMoveEnd(this)
                reset()
                inProgress = false
            }
            // A new pointer moves the focus point; taking this event as previous keeps the next
            // delta against the same set of pointers.
            MotionEvent.ACTION_POINTER_DOWN -> if (allowMultiPointer) {
                replacePreviousEvent(event)
            } else {
                inProgress = false
                reset()
            }

            MotionEvent.ACTION_POINTER_UP -> replacePreviousEvent(event)

            MotionEvent.ACTION_MOVE -> {
                // Allow Move?
                if (!allowMultiPointer && event.pointerCount > 1) return

                updateEvents(event)

                val curr = currentEvent ?: return
                val first = firstEvent ?: return

                // Offset of the first pointer from firstEvent. E.g. first x 100, previous move at
                // 130 and now 145 give focusDeltaX 45 - 30 = 15.
                val dist2 = (curr.x - first.x) to (curr.y - first.y)

                if (moveEnabled) {
                    focusDeltaX = (dist2.first - previousDeltaX).toFloat()
                }
                focusDeltaY = (dist2.second - previousDeltaY).toFloat()
                // Stored even when moveEnabled is false, so turning it on later does not produce a
                // jump.
                previousDeltaX = dist2.first
                previousDeltaY = dist2.second
                var appendMode = false

                // Skips frames where pressure drops sharply: previous 0.9 and current 0.6 give
                // 0.667, which does not pass 0.67. A previousPressure of 0 gives Infinity, or NaN
                // when both are 0, which fails.
                if (currentPressure / previousPressure > PRESSURE_THRESHOLD) {
                    appendMode = listener.onMoveBegin(this)
                }
                // When the listener returns true, the next step is measured from this event.
                if (appendMode) {
                    replacePreviousEvent(event)
                }
            }
        }
    }


    interface OnMoveGestureListener {
        /**
         * Responds to Move events.
         *
         * @param detector
         *            The detector reporting the event - use this to
         * retrieve extended info about event state.
         * @return True if the Move will be handled by the detector and
         * further events will be passed to it as an ongoing move.
         */
        fun onMove(detector: MoveGestureDetector, x: Float, y: Float): Boolean

        /**
         * Called for each move event while a move is in progress.
         *
         * @param detector
         *            The detector reporting the event - use this to
         * retrieve extended info about event state.
         * @return True if the current event should become the previous event.
         */
        fun onMoveBegin(detector: MoveGestureDetector): Boolean

        /**
         * Responds to end of Move events.
         *
         * @param detector
         *            The detector reporting the event - use this to
         * retrieve extended info about event state.
         */
        fun onMoveEnd(detector: MoveGestureDetector)
    }

    companion object {
        /**
         * Shared by all instances, so treat it as read-only.
         */
        private val ZERO_POINT = PointF()

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The lateinit fields are only set when the redirect does not take over; otherwise reading
     * them throws.
     */
    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect == null || !PatchProxy.a(context, mListener, this, patchRedirect, false, 301377).a) {
            listener = mListener

            totalDelta = PointF()
            focusDelta = PointF()

            rawPosition = PointF()
            localPosition = PointF()
        }
    }
}
