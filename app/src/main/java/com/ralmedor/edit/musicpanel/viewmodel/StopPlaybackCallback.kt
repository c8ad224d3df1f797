/*
 * Ends playback by stopping the view model's player and switching every playing item to stopped,
 * whatever the completion flag says.
 */
package com.ralmedor.edit.musicpanel.viewmodel

import android.os.Build
import com.ralmedor.edit.musicpanel.data.MusicItem

/**
 * 播放结束回调：停止播放器并重置歌曲播放状态。
 */
internal class StopPlaybackCallback(private val viewModel: MusicPanelViewModel) : (Boolean) -> Unit {

    override fun invoke(completedNaturally: Boolean) {
        // Only on SDK 37 or later is the preview id cleared.
        if (Build.VERSION.SDK_INT >= 37) {
            viewModel.previewMusicId = null
        }
        viewModel.player.stop()
        viewModel.updateMusicItems({ it.playState == MusicItem.PlayState.PLAYING }, { it.copy(playState = MusicItem.PlayState.STOPPED) })
    }
}
