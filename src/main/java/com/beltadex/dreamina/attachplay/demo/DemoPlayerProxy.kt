/*
 * AttachPlayerProxy backed by one lazily built SimplePlayer, registered in LVSimpleCachePool under
 * a fixed id, and one lazily built TextureView. Player listener callbacks and the lifecycle
 * overrides report state through dispatchPlayerEvent integer codes. canPlay reads a URL from the
 * params extras, builds video info, preloads it and starts playback. createPlayer binds the
 * TextureView to the player and returns the player.
 */
package com.beltadex.dreamina.attachplay.demo

import android.view.TextureView
import android.view.View
import com.beltadex.dreamina.attachplay.AttachPlayParams
import com.beltadex.dreamina.attachplay.AttachPlayerProxy
import com.ss.android.ugc.aweme.simkit.api.IPlayer
import com.ss.android.ugc.playerkit.model.MediaError
import com.mimenix.core.context.coreContext
import com.mimenix.libmedia.LVSimpleCachePool
import com.mimenix.libmedia.PlayInfo
import com.mimenix.libmedia.SimplePlayer
import com.mimenix.libmedia.SimplePlayerListener
import com.mimenix.libmedia.VideoDataInfo

class DemoPlayerProxy : AttachPlayerProxy() {
    /**
     * Returns the shared TextureView, creating it on first use.
     */
    override fun getPlayerView(): View {
        return checkRootView()
    }

    /**
     * Same id both builds the player and keys its cache-pool registration and preload.
     */
    val playerId = 123
    /**
     * First access creates, registers, initialises with app info and attaches the listener; every
     * later access returns that same instance.
     */
    private val player by lazy {
        val newPlayer = SimplePlayer(coreContext().context, playerId)
        LVSimpleCachePool.addPlayer(playerId, newPlayer)
        newPlayer.init(
            false,
            coreContext().appInfo.appId,
            coreContext().appInfo.appName,
            coreContext().appInfo.versionName
        )
        // Codes sent: render start 2, started 3, paused 4, released 6, completion 1, error 7,
        // speed change 5, buffering start 8; callbacks with empty bodies send nothing.
        newPlayer.setListener(object : SimplePlayerListener {
            override fun onPlayerCreated(player: IPlayer?) {
                super.onPlayerCreated(player)
            }

            override fun onRenderStart(player: IPlayer?) {
                dispatchPlayerEvent(2)
            }

            override fun onPlayerStarted(player: IPlayer?) {
                dispatchPlayerEvent(3)
            }

            override fun onPlayerPaused(player: IPlayer?) {
                dispatchPlayerEvent(4)
            }

            override fun onPlayerReleased(player: IPlayer?) {
                dispatchPlayerEvent(6)
            }

            override fun onProgressChanged(progress: Long) {

            }

            override fun onCompletion() {
                dispatchPlayerEvent(1)
            }

            override fun onPrepared() {

            }

            override fun onError(e: MediaError?) {
                dispatchPlayerEvent(7)
            }


            override fun onCacheStateChanged(key: String?, isCacheFile: Boolean) {

            }

            override fun onQualityChanged(mediaKey: String?, definitionIndex: Int, videoRatio: Float) {
                super.onQualityChanged(mediaKey, definitionIndex, videoRatio)
            }

            override fun onSpeedChanged(speed: Float) {
                // The Float speed is passed as event data.
                dispatchPlayerEvent(5, speed)
            }

            override fun onBufferingStart(player: IPlayer?) {
                dispatchPlayerEvent(8)
            }

            override fun onBufferingEnd(player: IPlayer?) {

            }

            override fun onSeekCompleted(player: IPlayer?) {

            }
        })
        newPlayer
    }
    /**
     * Held as a Lazy object and read through checkRootView.
     */
    private val playerViewLazy = lazy {
        TextureView(coreContext().context)
    }

    /**
     * Returns the lazily built SimplePlayer; every player call in this class goes through it.
     */
    private fun detachRootView(): SimplePlayer {
        return player
    }

    fun checkRootView(): TextureView {
        return playerViewLazy.value
    }

    override fun destroyPlayer() {
        // Sends code 6 before stopping and releasing the player.
        dispatchPlayerEvent(6)
        detachRootView().stop()
        detachRootView().release()
    }

    override fun toPlaying() {
        super.toPlaying()
        dispatchPlayerEvent(3)
        detachRootView().play()
    }

    override fun toPaused() {
        super.toPaused()
        dispatchPlayerEvent(4)
        detachRootView().pause()
    }

    override fun toStopped() {
        super.toStopped()
        // Pauses the player and sends no event of its own.
        detachRootView().pause()
    }

    override fun createPlayer(params: AttachPlayParams?): Any? {
        return hasExtras(params)
    }

    /**
     * Binds the TextureView again on each call and returns the player as the created object.
     */
    protected fun hasExtras(params: AttachPlayParams?): SimplePlayer {
        detachRootView().bindView(checkRootView(), null, true)
        return detachRootView()
    }

    override fun canPlay(params: AttachPlayParams?): Boolean {
        // Null params, a missing key or an empty URL all return false.
        val url = params?.extras?.optString("key_play_video_url")?.takeIf { it.isNotEmpty() } ?: return false
        // Refuses while a video is already playing.
        if (detachRootView().isPlaying()) {
            return false
        }
        val loadInfo = PlayInfo(url, 480, "normal", false, 366400)
        // The key is the URL's hashCode as a string, so the same URL always yields the same key.
        val videoInfo = VideoDataInfo(url.hashCode().toString(), listOf(loadInfo), 0L, null, null, true)
        detachRootView().updateVideoInfo(videoInfo)
        LVSimpleCachePool.preload(listOf(videoInfo), playerId)
        // Playback starts here, so returning true means playback was already requested.
        detachRootView().play()
        return true
    }
}
