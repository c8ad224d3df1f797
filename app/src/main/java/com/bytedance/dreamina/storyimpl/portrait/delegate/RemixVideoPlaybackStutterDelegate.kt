/*
 * Schedules remix video preloading when player, horizontal remix or vertical feed state changes;
 * each observer passes a stage label to reportStutter, which hands the current URL and both list
 * positions to RemixVideoPreloadCoordinator.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.os.Bundle
import android.view.View
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedVideoFragment
import com.bytedance.dreamina.storyimpl.portrait.preload.RemixVideoPreloadCoordinator

class RemixVideoPlaybackStutterDelegate(fragment: StoryFeedVideoFragment) : BaseVideoDelegate(fragment) {
    /**
     * Collected values are ignored except pageSelected, which triggers only when true, so
     * deselecting a page schedules nothing.
     */
    private fun initObservers() {
        subscribeState(
            playerViewModel,
            StoryFeedPlayerState::storyVideoInfo,
            collector = { _ -> reportStutter("video_info") }
        )
        subscribeState(
            playerViewModel,
            StoryFeedPlayerState::pageSelected,
            collector = { pageSelected -> if (pageSelected) reportStutter("page_selected") }
        )
        subscribeStatePair(
            storyHorizontalViewModel,
            StoryHorizontalState::remixDataList,
            StoryHorizontalState::currentPosition,
            collector = { _, _ -> reportStutter("horizontal_state") }
        )
        subscribeStatePair(
            storyViewModel,
            StoryState::feedList,
            StoryState::selectedState,
            collector = { _, _ -> reportStutter("vertical_state") }
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Runs after super so base view setup completes before any observer is registered.
        initObservers()
    }

    fun reportStutter(stage: String) {
        // Prefers the video-info URL and falls back to the play-info URL; if both are absent, a
        // null url is passed on.
        val currentPlayUrl = playerViewModel.currentState.storyVideoInfo?.videoUrl
            ?: playerViewModel.currentState.storyPlayInfo?.videoUrl

        // Lists and indices are read from current state at call time rather than from collected
        // values, so stage only sets the reason.
        RemixVideoPreloadCoordinator.schedulePreload(
            url = currentPlayUrl,
            horizontalList = storyHorizontalViewModel.currentState.remixDataList,
            horizontalCurrentIndex = storyHorizontalViewModel.currentState.currentPosition,
            verticalList = storyViewModel.currentState.feedList,
            verticalCurrentIndex = storyViewModel.currentFeedIndex,
            reason = stage
        )
    }
}
