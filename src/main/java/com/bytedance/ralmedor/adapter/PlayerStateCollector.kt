/*
 * Reacts to each player state by logging it, trying autoplay when the fragment's state flow is
 * READY, and showing the play button only for paused, ready, stopped or completed states while the
 * player is not playing.
 */
package com.bytedance.ralmedor.adapter

import android.view.View
import com.bytedance.ralmedor.inspiration.viewmodel.PlayerState
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 根据播放器状态显示/隐藏播放按钮
 */
class PlayerStateCollector(private val fragment: AgentVideoViewFragment, private val playBtn: View) : FlowCollector<PlayerState> {

    override suspend fun emit(value: PlayerState) {
        onPlayerStateChanged(value)
    }

    /**
     * 就绪时尝试自动播放；暂停、就绪、停止或播放完成且未在播放时显示播放按钮
     */
    private suspend fun onPlayerStateChanged(state: PlayerState) {
        BLog.c(fragment.logTag, "state: $state")

        // The flow's current value is checked, not the emitted state.
        if (fragment.playerStateFlow.value is PlayerState.READY) {
            fragment.tryAutoPlay()
        }
        // Read again after tryAutoPlay, so a started playback hides the button through the
        // isPlaying check.
        val stateFlow = fragment.playerStateFlow.value
        val isPlayButtonVisible =
            (stateFlow is PlayerState.PAUSED || stateFlow is PlayerState.READY ||
                    stateFlow is PlayerState.STOPPED || stateFlow is PlayerState.COMPLETION) && !fragment.videoPlayer.isPlaying

        playBtn.visibility = if (isPlayButtonVisible) View.VISIBLE else View.GONE
    }
}
