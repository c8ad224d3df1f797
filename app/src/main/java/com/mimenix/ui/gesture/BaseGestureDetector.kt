package com.mimenix.ui.gesture

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Base for detectors that keep copies of incoming events and track time and pressure between the
 * previous and current event. Subclasses decide when a gesture starts and ends in onTouchStart and
 * onTouchInProgress.
 */
abstract class BaseGestureDetector(mContext: Context) {

    companion object {
        /**
         * When set, each method checks it first and returns early if that check reports true, so
         * the method's own body does not run.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This value is the threshold ratio between the current pressure and the
     * previous pressure.
     */
    protected val PRESSURE_THRESHOLD = 0.67f

    /**
     * Current motion event.
     */
    var currentEvent: MotionEvent? = null
        private set

    /**
     * Previous motion event.
     */
    var previousEvent: MotionEvent? = null

    /**
     * First motion event. Used to determine distance travelled when sliding.
     */
    var firstEvent: MotionEvent? = null


    /**
     * True if this [BaseGestureDetector] is currently in progress, false
     * otherwise.
     */
    var inProgress: Boolean = false

    /**
     * Context this detector was created with.
     */
    lateinit var context: Context
        private set

    /**
     * The scaled touch slop from [ViewConfiguration].
     */
    private var touchSlop: Int = 0

    /**
     * The time difference in millisecond between the current events being
     * processed and the previous events.
     */
    var timeDelta = 0L



    /**
     * Current device pressure excerted on the screen.
     */
    var currentPressure = 0f
        private set

    /**
     * Previous device pressure excerted on the screen.
     */
    var previousPressure = 0f
        private set

    /**
     * Context and touchSlop are only assigned when the redirect does not take over; otherwise
     * reading context throws UninitializedPropertyAccessException.
     */
    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect == null || !PatchProxy.a(mContext, this, patchRedirect, false, 301353).a) {
            val configuration = ViewConfiguration.get(mContext)

            context = mContext
            touchSlop = configuration.scaledTouchSlop
        }
    }

    /**
     * Reset this [BaseGestureDetector].
     */
    open fun reset() {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(
                this,
                patchRedirect,
                false,
                301352
            ).a
        ) {
            return
        }

        // A recycled event must not be touched again, so each field is cleared right after its
        // event is recycled.
        val first = firstEvent
        if (first != null) {
            first.recycle()
            firstEvent = null
        }

        val previous = previousEvent
        if (previous != null) {
            previous.recycle()
            previousEvent = null
        }

        val current = currentEvent
        if (current != null) {
            current.recycle()
            currentEvent = null
        }
        inProgress = false
    }

    /**
     * Passes the event to [onTouchStart] while no gesture is in progress and
     * to [onTouchInProgress] otherwise.
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy =
                PatchProxy.a(event, this, patchRedirect, false, 301354)
            if (proxy.a) {
                val result = proxy.e
                return result
            }
        }
        // ACTION_MASK drops the pointer-index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // match for any pointer.
        val actionCode = event.action and MotionEvent.ACTION_MASK

        if (!inProgress) {
            onTouchStart(actionCode, event)
        } else {
            onTouchInProgress(actionCode, event)
        }
        // Always claims the event, whether or not the subclass acted on it.
        return true
    }



    /**
     * Stores a copy of the given event as the current event and updates the
     * time delta and the pressures against the previous event.
     *
     * @param curr
     */
    open fun updateEvents(curr: MotionEvent) {

        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null && PatchProxy.a(
                curr,
                this,
                patchRedirect,
                false,
                301357
            ).a
        ) {
            return
        }
        val prev = previousEvent

        // Reset currentEvent
        if (currentEvent != null) {
            currentEvent!!.recycle()
            currentEvent = null
        }
        // A copy is kept because the framework may reuse the event it passed in after dispatch.
        currentEvent = MotionEvent.obtain(curr)

        // In milliseconds, e.g. 1016 - 1000 = 16. Throws if previousEvent is null, so callers must
        // set it first.
        timeDelta = curr.eventTime - prev!!.eventTime

        // Pressure of the pointer at actionIndex, which is 0 for ACTION_MOVE.
        currentPressure = curr.getPressure(curr.actionIndex)
        previousPressure = prev.getPressure(prev.actionIndex)
    }

    abstract fun onTouchStart(action: Int, event: MotionEvent)

    abstract fun onTouchInProgress(action: Int, motionEvent: MotionEvent)
}
