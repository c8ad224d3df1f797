/*
 * Forwards tap gestures from a TapGestureController to the story feed's view model as events.
 * Single and double taps each wrap the original MotionEvent in the matching StoryFeedEvent and
 * send it through fragment.getFeedViewModel().
 */
package com.bytedance.dreamina.storyimpl.portrait

import android.view.MotionEvent
import com.bytedance.dreamina.ui.tapgesture.TapGestureController
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class StoryFeedGestureListener(val fragment: StoryFeedFragment) :
    TapGestureController.OnGestureListener {

    /**
     * The view model is fetched on every tap rather than cached, so each event goes to whatever
     * getFeedViewModel returns at that moment.
     */
    override fun onSingleTap(event: MotionEvent) {
        if (PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 11035).isSupported) {
            return
        }
        fragment.getFeedViewModel().sendEvent(StoryFeedEvent.SingleTapEvent(event))
    }

    override fun onDoubleTap(event: MotionEvent) {
        if (PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 11036).isSupported) {
            return
        }
        fragment.getFeedViewModel().sendEvent(StoryFeedEvent.DoubleTapEvent(event))
    }

    override fun onLongPress(event: MotionEvent) {
        if (PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 11034).isSupported) {
            return
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
