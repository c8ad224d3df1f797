/*
 * Base class for delegates of the video feed fragment that gives subclasses its player view model
 * and A/B playback strategy.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import androidx.fragment.app.viewModels
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerViewModel
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedVideoFragment
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy

abstract class BaseVideoDelegate(fragment: StoryFeedVideoFragment) :
    StoryFeedDelegate(fragment) {

    private val fragment: StoryFeedVideoFragment = fragment

    /**
     * Scoped to the fragment's ViewModelStore, so every delegate of one fragment shares the same
     * instance.
     */
    val playerViewModel: StoryFeedPlayerViewModel by fragment.viewModels()

    /**
     * Re-read from the fragment on each access.
     */
    val abStrategy: IVideoPlayerABStrategy
        get() = fragment.abStrategy
}
