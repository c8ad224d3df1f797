/*
 * Tracks playback quality for one story-feed page from player events and state. Buffering events
 * feed the stall counters, and prepared and completion states feed the play count. Page-selection
 * events decide when coverage is reported and the counters cleared. Counters are per instance, but
 * firstPlaying sits in the companion, so every instance shares it.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.os.Bundle
import android.view.View
import com.bytedance.dreamina.storyimpl.portrait.PlayerState
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerState
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.utils.struct.Coverage
import com.mimenix.log.BLog

// 视频播放质量上报
class VideoPlayQualityReportDelegate protected constructor() : BaseVideoDelegate() {
    companion object {
        private val TAG = "VideoDelegateReport".withChgPrefix()
        /**
         * Stays null until any page is selected; afterwards it holds whether the latest selection
         * was the first one.
         */
        private var firstPlaying: Boolean? = null
    }

    private var totalBufferingTime: Long = 0

    // 上一次卡顿时长
    private var lastBufferingTime: Long = 0

    // 开始buffering的时间
    private var bufferingStartTime: Long = 0

    // 卡顿次数
    private var bufferingCount: Int = 0

    // 播放次数
    private var playCount = 0

    private var reported = false

    fun resetState() {
        totalBufferingTime = 0L
        lastBufferingTime = 0L
        bufferingStartTime = 0
        bufferingCount = 0
        playCount = 0
        reported = false
    }

    // 默认取播放器当前状态中的 coverage
    fun reportCoverage(coverage: Coverage? = (playerViewModel.currentState() as StoryFeedPlayerState).coverage) {
    }

    fun reportBuffering(reason: Int, afterFirstFrame: Int, action: Int) {
    }

    override fun onDelegateDestroy() {
        super.onDelegateDestroy()
        // Only the still-selected page reports here, because a deselected page has already
        // reported and reset in the page-selected handler.
        if (storyViewModel.isSelected()) {
            reportCoverage()
        }
    }

    fun onPlayerTriggerPlaying(first: Boolean) {
        if (reported) return
        BLog.debug(TAG, "on Player trigger playing[1st: $first]")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeEvent(playerViewModel, StoryFeedPlayerEvent.OnPageSelectedEvent::class.java) {
            // 上报并删除之前的信息
            if (!it.pageSelected) {
                // Coverage is reported before resetState, because the reset clears the counters
                // gathered for this page.
                reportCoverage(it.coverage)
                resetState()
            }
            // 仅第一次选中时为 true
            if (it.pageSelected) {
                // On the first selection, null == null gives true; the field is then non-null, so
                // every later selection sets false.
                firstPlaying = firstPlaying == null
            }
        }

        subscribeState(playerViewModel, StoryFeedPlayerState::playerState) {
            // PREPARED and COMPLETION each add one, so a video that prepares and then completes
            // counts 2.
            when (it) {
                is PlayerState.PREPARED -> {
                    playCount += 1
                }
                PlayerState.COMPLETION -> {
                    playCount += 1
                }
                else -> Unit
            }
        }

        subscribeEvent(playerViewModel, StoryFeedPlayerEvent.OnBufferingEvent::class.java) {
            if (it.buffering) {
                reportBuffering(it.reason, it.afterFirstFrame, it.action)
                bufferingStartTime = System.currentTimeMillis()
                bufferingCount++
            } else {
                // A stall end with no recorded start is ignored. For example, a start at 1000 ms
                // and an end at 1750 ms give lastBufferingTime 750, which is added to the total
                // before the start clears to 0.
                if (bufferingStartTime > 0) {
                    lastBufferingTime = System.currentTimeMillis() - bufferingStartTime
                    totalBufferingTime += lastBufferingTime
                    bufferingStartTime = 0
                }
            }
        }

        subscribeEvent(playerViewModel, StoryFeedPlayerEvent.OnVideoPlayTriggerReportEvent::class.java) {
            // If no page selection has been seen yet (null), the play is treated as a first play.
            firstPlaying?.let {
                onPlayerTriggerPlaying(it)
            } ?: kotlin.run { onPlayerTriggerPlaying(true) }
        }
    }
}
