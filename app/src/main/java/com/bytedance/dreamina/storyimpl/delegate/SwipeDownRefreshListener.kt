/*
 * Handles the swipe-down refresh gesture for a TitleBarDelegate, reading and updating the
 * delegate's story view model. Release fades the status bar background in over 300 ms. Cancel
 * returns the title bar to the visibility stored in the state. Refresh either loads earlier
 * inspirations or reloads everything, and then shows the title bar.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.hasPrevInspirations
import com.bytedance.dreamina.storyimpl.isLoading
import com.bytedance.dreamina.storyimpl.delegate.widget.SwipeDownRefreshController
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog

internal class SwipeDownRefreshListener(private val delegate: TitleBarDelegate) : SwipeDownRefreshController.OnRefreshListener {
    override fun onRelease() {
        delegate.statusBarBackground?.let { ViewUtils.fadeIn(it, 300L) }
    }

    override fun onCancel() {
        BLog.d(TitleBarDelegate.TAG, "[swipeDownRefreshListener] onCancel")
        delegate.animateTitleBar(delegate.storyViewModel.currentState.titleBarVisible, false)
    }

    override fun onRefresh() {
        // A refresh that arrives while the state is already loading is ignored entirely.
        if (!delegate.storyViewModel.currentState.status.isLoading) {
            BLog.d(TitleBarDelegate.TAG, "[swipeDownRefreshListener] onRefresh")
            // When the network is unavailable, the event is sent and the code still goes on to the
            // title bar step below.
            if (!NetworkUtils.isNetworkAvailable()) {
                delegate.storyViewModel.sendEvent(StoryEvent.NetworkUnavailableEvent)
            } else {
                // In mode 1 the gesture requests earlier items with LoadMore(true); in any other
                // mode it reloads.
                if (delegate.storyViewModel.currentState.scrollVerticalTitleMode == 1) {
                    if (delegate.storyViewModel.currentState.hasPrevInspirations()) {
                        delegate.storyViewModel.sendIntent(StoryIntent.LoadMore(true))
                    } else {
                        delegate.storyViewModel.sendEvent(StoryEvent.SlideEndNoMoreDataEvent(true))
                        // Returning here leaves the title bar alone when there is nothing earlier
                        // to load.
                        return
                    }
                } else {
                    delegate.storyViewModel.sendIntent(StoryIntent.Reload(true))
                }
            }
            // A hidden bar is shown through an intent so that the state records it, while a bar
            // that is already visible is only re-animated.
            if (!delegate.storyViewModel.currentState.titleBarVisible) {
                delegate.storyViewModel.sendIntent(StoryIntent.SetTitleBarVisible(true))
            } else {
                delegate.animateTitleBar(true, true)
            }
        }
    }
}
