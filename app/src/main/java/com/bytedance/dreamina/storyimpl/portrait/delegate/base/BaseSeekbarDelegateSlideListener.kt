/*
 * Connects a DreaminaSliderView's drag callbacks to a BaseSeekbarDelegate. Value changes set the
 * seek progress, and drag start switches the progress style and signals that seeking has begun.
 * Drag end turns the slider percentage into a time, seeks the player and may resume playback.
 * Player state changes go through attachLifecycle(), which is fetched for each event or intent
 * sent.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerIntent
import com.bytedance.dreamina.ui.widget.DreaminaSliderView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class BaseSeekbarDelegateSlideListener internal constructor(
    private val delegate: BaseSeekbarDelegate
) : DreaminaSliderView.OnFloatSliderChangeListener() {

    init {
        // Lets an installed hotfix patch see the construction.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(delegate, this, redirect, false, 44468).isSupported) {
        }
    }

    override fun onValueChanged(progress: Float) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(progress, this, redirect, false, 44471).isSupported) {
            return
        }
        // The raw slider value is passed on unscaled; it is converted to milliseconds only when
        // tracking stops.
        delegate.setSeekProgress(progress)
    }

    override fun onTrackingStarted(progress: Float) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(progress, this, redirect, false, 44469).isSupported) {
            return
        }
        delegate.updateProgressStyle("start")
        // true marks the start of seeking; onTrackingStopped sends the matching false event
        // together with the target time.
        delegate.attachLifecycle().sendEvent(StoryFeedPlayerEvent.OnSeekEvent(true))
    }

    override fun onTrackingStopped(progress: Float) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(progress, this, redirect, false, 44470).isSupported) {
            return
        }
        // progress is a percentage of the total duration
        val duration = progress / 100 * delegate.playerAbStrategy.getDuration()
        // toLong truncates toward zero, so 20000.9 becomes 20000.
        val seekTime = duration.toLong()
        delegate.attachLifecycle().sendEvent(StoryFeedPlayerEvent.OnSeekEvent(false, seekTime))
        delegate.attachLifecycle().sendIntent(StoryFeedPlayerIntent.SetPlayerProgress(seekTime))
        delegate.updateProgressStyle("end")
        delegate.playerAbStrategy.seekTo(duration.toInt())
        // A seek does not cancel a user pause. If isUserPaused is set, playback stays paused at
        // the new position; otherwise the flag is reset and playing is requested from the current
        // position, which is read after seekTo.
        if (!delegate.attachLifecycle().currentState.isUserPaused) {
            delegate.attachLifecycle().sendIntent(StoryFeedPlayerIntent.ResetIsUserPaused)
            delegate.attachLifecycle().sendIntent(
                StoryFeedPlayerIntent.SetPlayerPlaying(true, false, delegate.playerAbStrategy.getCurrentPosition())
            )
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
