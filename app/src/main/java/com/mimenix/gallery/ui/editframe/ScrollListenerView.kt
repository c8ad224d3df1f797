/*
 * Turns touch events and scroll changes into three scroll states (idle 0, dragging 1, settling 2)
 * and passes them to an optional listener, along with every scroll change and each finger down or
 * release. A finger down is seen only in onInterceptTouchEvent, while a release or cancel is
 * handled in both touch paths. A scroll change with a finger down means dragging. Without a finger
 * it means settling, and a delayed check is posted on the main looper. That check keeps posting
 * itself until no finger is down and the position held still for one interval, and only then
 * reports idle.
 */
package com.mimenix.gallery.ui.editframe

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper

@SuppressLint("ClickableViewAccessibility")
class ScrollListenerView(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    private lateinit var handler: Handler
    /**
     * Starts at idle, and setScrollState notifies only on an actual change, so many scroll changes
     * during one drag give a single dragging callback.
     */
    private var scrollState = SCROLL_STATE_IDLE

    /**
     * Public and writable from outside. Set true by ACTION_DOWN and false by ACTION_UP or
     * ACTION_CANCEL; the idle check keeps waiting while it is true.
     */
    var touched = false
    var onScrollListener: OnScrollListener? = null


    init {
        // Reports idle only once no finger is down and the position did not change since the previous check.
        handler = Handler(Looper.getMainLooper(), object : Handler.Callback {
            // MIN_VALUE means no earlier sample, so the first check always posts another. Example:
            // a check at y=0 stores 0 and reposts; if y is still 0 and no finger is down 80 ms
            // later, idle is reported and the sample is cleared.
            private var lastScrollY = Integer.MIN_VALUE

            override fun handleMessage(msg: Message): Boolean {
                if (msg.what == MSG_SOFT_IDLE) {
                    val y = scrollY
                    if (touched || lastScrollY != y) {
                        lastScrollY = y
                        scheduleIdleCheck()
                    } else {
                        lastScrollY = Integer.MIN_VALUE
                        setScrollState(SCROLL_STATE_IDLE)
                    }
                    return true
                }
                // Other message codes return false, so the Handler falls back to its default
                // handling.
                return false
            }
        })
    }

    /**
     * Removing the pending message first merges repeated calls into one check, 80 ms after the
     * latest call.
     */
    fun scheduleIdleCheck() {
        handler.removeMessages(MSG_SOFT_IDLE)
        handler.sendEmptyMessageDelayed(MSG_SOFT_IDLE, IDLE_CHECK_DELAY_MS.toLong())
    }

    /**
     * Once this view has taken over a gesture, later events such as the release may arrive here
     * and not in onInterceptTouchEvent.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        onTouchUp(ev)

        return super.onTouchEvent(ev)
    }

    /**
     * Listener is called only when the state differs from the stored one.
     */
    fun setScrollState(newState: Int) {
        if (scrollState != newState) {
            scrollState = newState
            onScrollListener?.onScrollStateChanged(this, scrollState)
        }
    }

    private fun onTouchDown(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            touched = true
            onScrollListener?.onTouched(touched)
        }
    }

    private fun onTouchUp(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touched = false
                scheduleIdleCheck()
                onScrollListener?.onTouched(touched)
            }
        }
    }

    /**
     * Down is recorded only here. A release may reach this path or onTouchEvent, and
     * scheduleIdleCheck merges any repeat checks.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        onTouchDown(ev)
        onTouchUp(ev)

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Public, so callers can trigger it. Each untouched change reposts the idle check, so a fling
     * pushes idle back until the motion stops.
     */
    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        if (touched) {
            setScrollState(SCROLL_STATE_DRAGGING)
        } else {
            setScrollState(settlingState)
            scheduleIdleCheck()
        }

        onScrollListener?.onScroll(this, touched, l, t, oldl, oldt)
    }

    /**
     * Default bodies only log. The default onTouched also reports an event on release, which
     * overrides skip unless they call super.
     */
    interface OnScrollListener {
        fun onScrollStateChanged(view: ScrollListenerView, newState: Int) {
            BLog.debug("ScrollListenerView", "onScrollStateChanged:$newState")
        }

        fun onScroll(
            view: ScrollListenerView, touched: Boolean, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
        ) {
            BLog.debug("ScrollListenerView", "onScroll:$touched")
        }

        fun onTouched(touched: Boolean) {
            BLog.debug("ScrollListenerView", "onTouched:$touched")
            if (!touched) {
                ReportManagerWrapper.onEvent("template_video_edit_duration")
            }
        }
    }

    companion object {
        private const val MSG_SOFT_IDLE = 1
        private const val IDLE_CHECK_DELAY_MS = 80

        private const val SCROLL_STATE_IDLE = 0
        private const val SCROLL_STATE_DRAGGING = 1
        private const val SCROLL_STATE_SETTLING = 2

        /**
         * Mutable and shared by every instance. It is the state reported for scroll changes made
         * without a finger down.
         */
        var settlingState = SCROLL_STATE_SETTLING
    }
}
