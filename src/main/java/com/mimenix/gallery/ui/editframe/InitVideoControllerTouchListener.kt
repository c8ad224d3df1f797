/*
 * A gesture listener that calls the controller's q() on every touch down and returns true to
 * report the event as handled.
 */
package com.mimenix.gallery.ui.editframe

import android.view.MotionEvent
import com.mimenix.ui.gesture.OnGestureListenerAdapter

class InitVideoControllerTouchListener(private val controller: VideoController) : OnGestureListenerAdapter() {
    override fun onTouchDown(event: MotionEvent): Boolean {
        controller.q()
        return true
    }
}
