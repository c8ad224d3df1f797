/*
 * Playback contract for an editor player: bind a TextureView and DreaminaPlayer listener, then
 * prepare, control, seek, query and release.
 */
package com.ralmedor.editapi

import android.view.TextureView
import com.mimenix.libmedia.player.DreaminaPlayer

interface IEditorPlayer {
    fun setDisplay(view: TextureView, listener: DreaminaPlayer.PlayerListener)
    fun prepare()
    fun start()
    fun pause()
    fun seekTo(time: Int)
    fun release()
    fun getCurrentPosition(): Long
    fun getDuration(): Long
    fun isPlaying(): Boolean
}
