/*
 * Switches the fragment from its current player strategy to an editor-player wrapper. It releases
 * the old strategy and points both the delegate and the holder at the new one.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.delegate.VideoDelegate
import com.bytedance.ralmedor.utils.EditorPlayerWrapper
import com.bytedance.ralmedor.viewmodel.PlayerState
import com.bytedance.ralmedor.viewmodel.VideoPlayerIntent
import com.ralmedor.editapi.IEditorPlayer

/**
 * 打开编辑器后，切换到编辑器播放器
 */
internal fun ProducerFragment.setupEditorPlayer(from: Int, player: IEditorPlayer?) {
    videoVM.sendIntent(VideoPlayerIntent.UpdateEditorId(from))
    videoPlayerStrategy.release()
    videoVM.sendIntent(VideoPlayerIntent.UpdatePlayingState(PlayerState.INIT))
    // A null player throws NullPointerException here, after the old strategy has already been
    // released.
    videoPlayerStrategy = EditorPlayerWrapper(player!!)
    videoDelegate.setPlayer(videoPlayerStrategy)
    playerHolder.setPlayer(videoPlayerStrategy)
    videoDelegate.refresh()
}
