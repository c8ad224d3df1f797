/*
 * Logs how long a video takes to get ready. An OnStartPlayEvent from the player view model stores
 * its start time. The next PREPARED or ERROR player state then logs the elapsed milliseconds with
 * a success or fail status and disarms the timer.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.os.Bundle
import android.view.View
import com.bytedance.dreamina.storyimpl.portrait.PlayerState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerState
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.mimenix.log.BLog

/**
 * 监听onStartPlayEvent与状态为PlayerState.PREPARED或者PlayerState.ERROR时，上报视频准备完成耗时
 */
class VideoPlayPrepareReportDelegate protected constructor() : BaseVideoDelegate() {

    /**
     * Holds the start time from the last OnStartPlayEvent. A positive value means a measurement is
     * pending. The initial 0 or the -1 set after a report means none is pending, so each start is
     * logged at most once.
     */
    private var prepareStartTime = 0L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeState(playerViewModel, StoryFeedPlayerState::playerState) { state ->
            // 上报耗时
            if (prepareStartTime > 0) {
                when(state) {
                    is PlayerState.ERROR -> {
                        // For example, a start at 1000 and ERROR at 1350 gives cost=350. The
                        // PREPARED branch below computes it the same way.
                        val cost = System.currentTimeMillis() - prepareStartTime
                        BLog.info(tag, "reportPrepare, cost=$cost, status=fail")
                        prepareStartTime = -1L
                    }
                    is PlayerState.PREPARED -> {
                        val cost = System.currentTimeMillis() - prepareStartTime
                        BLog.info(tag, "reportPrepare, cost=$cost, status=success")
                        prepareStartTime = -1L
                    }
                    else -> {}
                }
            }
        }

        // A new start event overwrites a pending one, so the next report measures from the later
        // start.
        subscribeEvent(playerViewModel, StoryFeedPlayerEvent.OnStartPlayEvent::class.java
        ) { event ->
            prepareStartTime = event.startTime
        }
    }

    companion object {
        private val tag = "VideoPlayPrepareReportDelegate".withChgPrefix()
    }
}
