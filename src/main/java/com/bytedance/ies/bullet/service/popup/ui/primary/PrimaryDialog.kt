/*
 * Dismisses the popup on taps outside an anchor view, and passes touches outside it on to the
 * owner activity. Each touch recomputes the anchor's screen rectangle, and an ACTION_DOWN stores
 * it in lastTouchRect. The gesture listener checks that stored rectangle once a single tap is
 * confirmed.
 */
package com.bytedance.ies.bullet.service.popup.ui.primary

import android.content.Context
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.bytedance.ies.bullet.service.popup.ui.AbsPopupDialog

open class PrimaryDialog(context: Context) : AbsPopupDialog(context) {
    private var anchorView: View? = null

    private val gestureDetector: GestureDetector

    @Volatile
    var lastTouchRect = Rect()

    init {
        gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                // A tap outside the anchor dismisses the dialog when the handler allows it.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    // This tests the rectangle saved at the latest ACTION_DOWN, not one recomputed
                    // at confirmation time.
                    if (lastTouchRect.contains(e.rawX.toInt(), e.rawY.toInt())) return false
                    // A null handler counts as unhandled, so with no handler a tap outside leaves
                    // the dialog open.
                    val returnValue = outsideTapHandler?.invoke() ?: return false
                    if (returnValue) {
                        dismiss()
                        return true
                    }
                    return false
                }
            })
    }

    private fun getAnchorRect(): Rect? {
        if (anchorView == null) {
            // Once the view is found it is kept; while it is absent, the lookup repeats on every
            // call.
            anchorView = findViewById(R.id.anchor)
        }
        val view = anchorView ?: return null
        val location = intArrayOf(view.x.toInt(), view.y.toInt())
        // getLocationOnScreen overwrites both slots, so the x/y seed never reaches the result; an
        // anchor at (100, 400) sized 200x50 gives Rect(100, 400, 300, 450).
        view.getLocationOnScreen(location)
        return Rect(
            location[0],
            location[1],
            location[0] + view.width,
            location[1] + view.height
        )
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // With no anchor view, events skip both the forwarding and the gesture detector.
        val anchorRect = getAnchorRect()
            ?: return super.dispatchTouchEvent(event)

        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            lastTouchRect = anchorRect
        }
        val touchedOutsideAnchor =
            !anchorRect.contains(event.rawX.toInt(), event.rawY.toInt())

        // Touches outside the anchor are also passed through to the owner activity.
        if (touchedOutsideAnchor) {
            if (shouldForwardToOwner()) {
                ownerActivity?.dispatchTouchEvent(event)
            }
        }

        // The normal dispatch runs only when the detector does not report the event as handled.
        return gestureDetector.onTouchEvent(event) || super.dispatchTouchEvent(event)
    }
}
