/*
 * Links story paging to the host activity's pager when the story's init params allow horizontal
 * sliding. On preload it subscribes to page-selected events from the activity-scoped
 * StoryViewModel. Outside the main activity, each event locks or unlocks pager scrolling based on
 * the selected item's owner. Orientation changes also set scrollability. Both paths send
 * SetPagerScrollable intents to the shared PagerViewModel, each tagged with its own source string.
 */
package com.bytedance.dreamina.storyimpl.widget

import android.content.res.Configuration
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.portrait.resolveTarget
import com.bytedance.dreamina.ui.activity.pager.PagerIntent
import com.bytedance.dreamina.ui.activity.pager.PagerViewModel
import com.bytedance.dreamina.ui.delegate.fragment.BaseAsyncLoadDelegate
import com.bytedance.dreamina.utils.orientation.ScreenOrientationUtils
import com.mimenix.core.ext.getExtra
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView

class PagerStoryDelegate(host: Fragment) : BaseAsyncLoadDelegate(host), MviView {
    /**
     * Resolved lazily on first use, taking the first MainApi registered with Broker.
     */
    val mainApi by lazy { Broker.get().with(MainApi::class.java).first() as MainApi }
    /**
     * Activity-scoped, so pager state is shared with the host activity and its other fragments.
     */
    val pagerViewModel by host.activityViewModels<PagerViewModel>()
    val storyViewModel by host.activityViewModels<StoryViewModel>()

    override fun onPreload() {
        super.onPreload()
        observePageSelected()
    }

    /**
     * Missing arguments, a missing or differently typed EXTRA_PARAMS, or a null canSlideHorizontal
     * all give false.
     */
    override fun isEnabled(): Boolean {
        val params = getArguments()?.getExtra("EXTRA_PARAMS") as? StoryInitParams
        val enabled = params?.canSlideHorizontal ?: false
        BLog.info("PagerStoryDelegate", "[isAvailable] params:$params")
        return enabled
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the activity's requested orientation rather than newConfig; landscape makes the
        // pager scrollable and portrait locks it.
        val isPortrait = !ScreenOrientationUtils.isLandscapeOrientation(hostActivity?.requestedOrientation)
        pagerViewModel.sendIntent(
            PagerIntent.SetPagerScrollable(
                "PagerStoryDelegate",
                !isPortrait
            )
        )
    }

    private fun observePageSelected() {
        subscribeEvent(storyViewModel, StoryEvent.PageSelectedEvent::class.java) {
            if (mainApi.isMainActivity(hostActivity).not()) {
                // Paging stays locked while the selected item's author is the interrupting one
                val ownerId = resolveTarget(it.item)?.value
                val interruptSecUid =
                    storyViewModel.currentState().initParams.interruptSecUid
                // With interruptSecUid "a", an owner "a" keeps canScroll false, and owner "b" sets
                // it true; two nulls also compare equal and lock paging.
                var canScroll = false
                if (interruptSecUid != ownerId) {
                    canScroll = true
                }
                pagerViewModel.sendIntent(
                    PagerIntent.SetPagerScrollable(
                        "PagerStoryDelegate-PageSelectedEvent",
                        canScroll
                    )
                )
            }
            // Runs for every selected page, including in the main activity.
            storyViewModel.refreshInspirationIfNeeded(it.item)
        }

    }

    companion object
}
