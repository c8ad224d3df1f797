package com.mimenix.libmedia

import com.ss.android.ugc.aweme.simkit.api.IPlayer
import com.ss.android.ugc.playerkit.model.MediaError

interface SimplePlayerListener {

    fun onSpeedChanged(speed: Float)

    fun onProgressChanged(progress: Long)

    fun onError(error: MediaError)

    fun onCacheStateChanged(videoPath: String, cache: Boolean)

    fun onStop()

    fun onCompletion()

    fun onPlayerReleased(player: IPlayer)

    fun onPlayerStarted(player: IPlayer)

    fun onPlayerPaused(player: IPlayer)

    fun onPlayerPrepared(player: IPlayer)

    fun onBufferingStart(player: IPlayer)

    fun onBufferingEnd(player: IPlayer)

    fun onRenderStart(player: IPlayer)

    fun onPlayerCreated(player: IPlayer) { }

    fun onQualityChanged(oldQuality: String, newQuality: Int, width: Float) {}

    companion object
}
