/*
 * Adds this video delegate to StoryBlockedPlayback when its view is created and removes it when
 * the delegate is destroyed. While registered, its playback can be stopped through abStrategy by
 * item id.
 */
package com.bytedance.dreamina.storyimpl

import android.os.Bundle
import android.view.View
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedVideoFragment
import com.bytedance.dreamina.storyimpl.portrait.delegate.BaseVideoDelegate

class StoryBlockedPlaybackDelegate(
    fragment: StoryFeedVideoFragment
) : BaseVideoDelegate(fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StoryBlockedPlayback.register(
            owner = this,
            id = { storyFeedViewModel.itemId },
            stop = { abStrategy.stop() }
        )
    }

    override fun onDelegateDestroy() {
        StoryBlockedPlayback.unregister(this)
        super.onDelegateDestroy()
    }
}
