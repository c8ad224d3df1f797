/*
 * Routes touches through a GestureDetector that wraps a TapGestureController while multi-tap is
 * on, which is the default set in init. When it is off, only the View's own touch handling runs.
 * setGestureListener reads the flag when it is called, so setMultiTapEnabled has to come first. In
 * the fallback path, a debounced click builds an ACTION_UP event from the callback argument's x
 * and y and passes it on.
 */
package com.bytedance.dreamina.ui.tapgesture

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import kotlinx.coroutines.flow.StateFlow

/**
 * View that reports single, double and continuous taps; with multi-tap disabled
 * it falls back to a debounced click reported as a single tap.
 */
class TapGestureView(
    context: Context, attrs: AttributeSet? = null, defaultStyle: Int = 0
) : View(context, attrs, defaultStyle) {

    companion object

    interface OnTouchEventObserver {
        fun onTouchEvent2(event: MotionEvent)
    }

    private var touchEventObserver: OnTouchEventObserver? = null

    private val tapController: TapGestureController
    private val gestureDetector: GestureDetector

    /**
     * The init block overrides this to true, so multi-tap is on unless turned off later.
     */
    private var multiTapEnabled = false

    init {
        tapController = TapGestureController()
        gestureDetector = GestureDetector(context, tapController)
        multiTapEnabled = true
        // Being clickable lets View.onTouchEvent take the gesture when the detector declines.
        isClickable = true
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun getContinuousClickState(): StateFlow<Boolean> = tapController.getContinuousClickState

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends any open tap window so its timer does not fire after detaching.
        if (multiTapEnabled) {
            tapController.reset()
        }
    }

    fun setMultiTapEnabled(enable: Boolean) {
        multiTapEnabled = enable
    }

    fun setTouchEventObserver(observer: OnTouchEventObserver?) {
        touchEventObserver = observer
    }

    fun setFlingListener(listener: TapGestureController.OnFlingListener?) {
        tapController.setFlingListener(listener)
    }

    fun setGestureListener(listener: TapGestureController.OnGestureListener) {
        // Changing the flag later does not move a listener that is already set to the other path.
        if (multiTapEnabled) {
            tapController.setGestureListener(listener)
        } else {
            with(ViewUtils) {
                setOnDebouncedClickListener(interval = 200) {
                    val event = MotionEvent.obtain(
                        SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP,
                        it.x,
                        it.y,
                        0
                    )
                    listener.onSingleTap(event)
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (multiTapEnabled) {
            touchEventObserver?.onTouchEvent2(event)
            // The observer sees every raw event first. If the detector does not consume an event,
            // the View's default handling takes it.
            gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
        } else {
            super.onTouchEvent(event)
        }

    }
}
