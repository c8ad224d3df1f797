/*
 * Turns tap gestures into story feed view model events: single and double taps each send an event
 * carrying the MotionEvent, and the down callback does nothing.
 */
package com.bytedance.dreamina.storyimpl.portrait

import android.view.MotionEvent
import com.bytedance.dreamina.ui.tapgesture.TapGestureController

internal class FragmentGestureListener(private val fragment: BaseStoryFeedFragment) :
    TapGestureController.OnGestureListener {

    override fun onDown2(event: MotionEvent) {}

    override fun onSingleTap(event: MotionEvent) {
        fragment.feedViewModel.sendEvent(StoryFeedEvent.SingleTapEvent(event))
    }

    override fun onDoubleTap2(event: MotionEvent) {
        fragment.feedViewModel.sendEvent(StoryFeedEvent.DoubleTapEvent(event))
    }
}
