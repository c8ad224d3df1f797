/*
 * Subscribes to story-feed player events once the view exists and sends several of them to
 * tryRecordEnd, which logs the milliseconds elapsed since startTime. After logging, tryRecordEnd
 * sets startTime to -1, so repeated events log nothing more until a new start is set. The
 * companion flag recordEnded is shared by every instance; tryRecordEnd clears it and the
 * page-selected handler reads it.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.mimenix.log.BLog

class VideoPlayStartReportDelegate protected constructor() : BaseVideoDelegate(null) {

    companion object {
        @JvmField
        var recordEnded = true

        private val tag = "VideoPlayStartReportDelegate".withChgPrefix()
    }

    /**
     * Epoch milliseconds of the start; only a positive value is measured.
     */
    private var startTime = 0L
    private var action: String? = null

    /**
     * Logs the time elapsed since [startTime] once, if an action is set.
     */
    fun tryRecordEnd() {
        // With no action, the method returns before clearing the shared flag.
        val action = this.action ?: return
        recordEnded = false
        if (startTime > 0) {
            // For example, startTime 1000 and a current time of 1450 give cost=450.
            val cost = System.currentTimeMillis() - startTime
            startTime = -1
            BLog.info(tag, "tryRecordEnd, cost=$cost, action=$action")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A selection while the host is paused, before the first frame, or before the feed is
        // ready is ignored.
        subscribeEvent(playerViewModel, StoryFeedPlayerEvent.OnPageSelectedEvent::class.java) { event ->
            if (event.pageSelected
                && hostParentFragment?.isResumed == true
                && !recordEnded
                && playerViewModel.currentState.hasFirstRendered
                && storyFeedViewModel.isReady()
            ) {
                tryRecordEnd()
            }
        }

        // Only automatic plays count; a play started by the user does not end the measurement.
        subscribeEvent(playerViewModel, StoryFeedPlayerEvent.OnPlayOrPauseEvent::class.java) { event ->
            if (!event.fromUser && event.play) {
                tryRecordEnd()
            }
        }

        subscribeEvent(playerViewModel, StoryFeedPlayerEvent.OnStartRenderEvent::class.java) {
            tryRecordEnd()
        }

        subscribeEvent(playerViewModel, StoryFeedPlayerEvent.OnSeekEvent::class.java) { event ->
            event.begin
        }

        // Only the end of buffering records; its start does not.
        subscribeEvent(playerViewModel, StoryFeedPlayerEvent.OnBufferingEvent::class.java) { event ->
            if (!event.buffering) {
                tryRecordEnd()
            }
        }

        storyFeedViewModel.subscribeState(StoryFeedState::lifecycleState) { state ->
            if (state == Lifecycle.State.RESUMED && !recordEnded) {
            }
        }
    }
}
