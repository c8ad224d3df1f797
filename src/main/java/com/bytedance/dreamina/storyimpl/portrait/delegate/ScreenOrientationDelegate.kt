/*
 * Keeps the story feed's landscape entry button and the host activity's screen orientation in step
 * with view-model state. Once the view exists, the button is wired to request landscape, and three
 * observers are registered: one shows or hides the button from feed state, one applies the story
 * state's orientation to the activity and its status bar, and one turns auto-rotate events into
 * orientation intents. The orientation observer and the auto-switch handler act only while the
 * player state reports videoReady. onViewCreated must run initView before initObserver, because
 * the observers use tvVideoLandscape.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerViewModel
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.ui.theme.ThemeTranslucentHelper
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.bytedance.meta.utils.ImmersedStatusBarUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.ui.drawable.shapeRectangle
import com.mimenix.ui.drawable.stroke
import com.mimenix.ui.util.DisplayUtils

class ScreenOrientationDelegate protected constructor() : StoryFeedDelegate(null) {
    lateinit var tvVideoLandscape: TextView
    lateinit var themeTranslucentHelper: ThemeTranslucentHelper

    /**
     * Resolved on first use from the host fragment's ViewModelProvider, so it shares the player
     * view model scoped to that fragment.
     */
    val playerViewModel: StoryFeedPlayerViewModel by lazy {
        ViewModelProvider(hostFragment()).get(StoryFeedPlayerViewModel::class.java)
    }

    private fun initObserver() {
        // The button shows only while the feed allows the landscape entry and the description is
        // collapsed; for example, landscapeEntryVisible true with feedsDescIsExpand true hides it.
        observeStates(
            feedViewModel(),
            StoryFeedState::landscapeEntryVisible,
            StoryFeedState::feedsDescIsExpand
        ) { landscapeEntryVisible, feedsDescIsExpand ->
            tvVideoLandscape.visibility = if (landscapeEntryVisible && !feedsDescIsExpand) View.VISIBLE else View.GONE
        }
        // Orientation changes that arrive before the video is ready are dropped, not queued, so
        // the activity only follows a later change.
        observeState(storyViewModel(), StoryState::orientation) { orientation ->
            if (playerViewModel.currentState().videoReady) {
                if (storyViewModel().isLandscape()) {
                    // On API 26 the activity leaves translucent mode before its orientation is changed
                    if (Build.VERSION.SDK_INT == 26 && storyViewModel().isTranslucent()) {
                        themeTranslucentHelper.restoreFromTranslucent(hostActivity())
                    }
                    // The status bar and other views are hidden before the activity is asked to
                    // rotate, and the entry button is hidden because it is only offered in
                    // portrait.
                    ImmersedStatusBarUtils.hideStatusBar(hostActivity())
                    visibilityController().setVisibility("story_orientation", 8)
                    hostActivity().requestedOrientation = orientation
                    tvVideoLandscape.gone()
                } else {
                    visibilityController().setVisibility("story_orientation", 0)
                    ImmersedStatusBarUtils.showStatusBar(hostActivity())
                    // On API 26 in translucent mode, the activity is restored from translucent
                    // before the portrait request (1) and converted back to translucent after it.
                    if (Build.VERSION.SDK_INT == 26 && storyViewModel().isTranslucent()) {
                        themeTranslucentHelper.restoreFromTranslucent(hostActivity())
                    }
                    hostActivity().requestedOrientation = 1
                    if (Build.VERSION.SDK_INT == 26 && storyViewModel().isTranslucent()) {
                        themeTranslucentHelper.convertToTranslucent(hostActivity())
                    }
                    // The button returns only if feed state still allows it; the
                    // description-expanded check from the first observer is not applied here.
                    if (feedViewModel().currentState().landscapeEntryVisible) {
                        tvVideoLandscape.visible()
                    }
                }
            }
        }
        // Auto-rotate events are ignored while the orientation is locked, rotation is blocked by
        // the feed, the video is not ready, or the parent fragment is not resumed.
        observeEvent(storyViewModel(), StoryEvent.ScreenOrientationAutoSwitchEvent::class.java) { event ->
            if (!storyViewModel().currentState().orientationLocked &&
                !feedViewModel().currentState().autoRotateBlocked
            ) {
                if (playerViewModel.currentState().videoReady) {
                    if (hostFragment().parentFragment?.isResumed == true) {
                        when (event.orientation) {
                            1 -> storyViewModel().sendIntent(StoryIntent.UpdateOrientation(1, true))
                            // Portrait events always switch. For the landscape values 0 and 8, a
                            // screen already in landscape updates only when the value differs (for
                            // example, 0 to 8 flips sides). A portrait screen rotates only if the
                            // entry button is showing, and any other value does nothing.
                            0, 8 -> {
                                if (storyViewModel().isLandscape()) {
                                    if (event.orientation != storyViewModel().currentState().orientation) {
                                        storyViewModel().sendIntent(StoryIntent.UpdateOrientation(event.orientation, true))
                                    }
                                } else if (tvVideoLandscape.visibility == View.VISIBLE) {
                                    storyViewModel().sendIntent(StoryIntent.UpdateOrientation(event.orientation, true))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initView(view: View) {
        tvVideoLandscape = view.findViewById<TextView>(2131954465).apply {
            background = shapeRectangle(DisplayUtils.dp2px(8)) {
                stroke {
                    width = 1
                    color = resources.getColor(2131233222)
                }
            }
            ViewUtils.setClickListener(this, interval = 0) {
                // A tap only sends the intent; the orientation observer above performs the actual
                // rotation.
                storyViewModel().sendIntent(StoryIntent.UpdateOrientation(0))
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        initView(view)
        initObserver()
    }
}
