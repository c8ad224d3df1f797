/*
 * Adapts a DreaminaPlayer to the IVideoPlayerABStrategy base. State queries go straight to the
 * player, and lifecycle calls run the base method first and then the same call on the player. init
 * must run before getPlayInfo can return anything, because it stores the VideoInfo and EffectVideo
 * that play info is built from. init also passes the resource id, listener, texture view, BMF
 * config and optional loudness balance to the player, and prepare then sets the URL and turns on
 * looping and autoplay. Each method asks PatchProxy first and skips its body when the hook reports
 * isSupported.
 */
package com.bytedance.dreamina.storyimpl.metaplayer.ab

import android.view.TextureView
import android.view.View
import com.bytedance.dreamina.protocol.EffectVideo
import com.bytedance.dreamina.protocol.VideoInfo
import com.bytedance.dreamina.settings.story.StoryPlayerConfig
import com.bytedance.dreamina.settings.story.StoryPlayerConfigSettings
import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.bytedance.dreamina.storyimpl.model.createVideoPlayInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R
import com.mimenix.config.getConfig
import com.mimenix.core.ext.safeToInt
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerBmfConfig

class DreaminaPlayerStrategyImpl(val player: DreaminaPlayer) : IVideoPlayerABStrategy() {

    /**
     * Set from init's defaultParam; getPlayInfo returns null while this is null.
     */
    private var videoInfo: VideoInfo? = null
    /**
     * Set from init's EffectVideo argument; only its durationMs is read, by getPlayInfo.
     */
    private var effectVideo2: EffectVideo? = null

    companion object {
        // Hotfix hook consulted by PatchProxy before each method body
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    override fun getCurrentPosition(): Long {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10922)
        if (proxy.isSupported) {
            return proxy.result as Long
        }
        return player.getCurrentPosition()
    }

    override fun getDuration(): Long {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10910)
        if (proxy.isSupported) {
            return proxy.result as Long
        }
        return player.getDuration()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getResolutionInfo(): Pair<Boolean, Int> {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10907)
        if (proxy.isSupported) {
            return proxy.result as Pair<Boolean, Int>
        }
        return player.getResolutionInfo()
    }

    override fun isReady(): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10914)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        return player.isReady()
    }

    /**
     * Runs the base method, then the player's; start, pause, stop and release below follow the
     * same order.
     */
    override fun closeBmf() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10918).isSupported) {
            return
        }
        super.closeBmf()
        player.closeBmf()
    }

    override fun getVolume(): Float {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10906)
        if (proxy.isSupported) {
            return proxy.result as Float
        }
        return player.getVolume()
    }

    override fun isLooping(): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10912)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        return player.isLooping()
    }


    override fun start() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10909).isSupported) {
            return
        }
        super.start()
        player.start()
    }

    override fun pause() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10916).isSupported) {
            return
        }
        super.pause()
        player.pause()
    }

    override fun stop() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10923).isSupported) {
            return
        }
        super.stop()
        player.stop()
    }

    override fun release() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10924).isSupported) {
            return
        }
        super.release()
        player.release()
    }

    override fun getPlayInfo(): StoryPlayInfo? {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10920)
        if (proxy.isSupported) {
            return proxy.result as StoryPlayInfo?
        }
        // Null until init has stored a non-null defaultParam. Duration comes from the
        // EffectVideo's durationMs through safeToInt and falls back to 0 when the EffectVideo or
        // its durationMs is missing, giving createVideoPlayInfo(info, 0, playing). The playing
        // flag is read from the player at each call.
        return if (videoInfo != null) {
            createVideoPlayInfo(
                videoInfo!!,
                this.effectVideo2?.durationMs?.safeToInt() ?: 0,
                player.isPlaying()
            )
        } else null
    }

    @Suppress("UNCHECKED_CAST")
    override fun getResolutionOptions(): List<String> {
        val proxy = PatchProxy.proxy(arrayOf<Any>(), this, patchRedirect, false, 10911)
        if (proxy.isSupported) {
            return proxy.result as List<String>
        }
        // A fixed pair of labels, the same for every video.
        return listOf("720P", "1080P")
    }

    /**
     * Calls the player directly without the base method; setDisplayMode does the same.
     */
    override fun setSpeed(speed: Float) {
        if (PatchProxy.proxy(arrayOf<Any>(speed), this, patchRedirect, false, 10917).isSupported) {
            return
        }
        player.setSpeed(speed)
    }

    override fun seekTo(offset: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(offset), this, patchRedirect, false, 10915).isSupported) {
            return
        }
        super.seekTo(offset)
        player.seekTo(offset)
    }

    override fun setDisplayMode(mode: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(mode), this, patchRedirect, false, 10908).isSupported) {
            return
        }
        player.setDisplayMode(mode)
    }

    override fun prepare(video: EffectVideo?, videoUrl: String, needCache: Boolean) {
        // The Boolean is passed to the patch hook as a Byte, 1 for true and 0 for false; init does
        // the same for scrollIdle.
        if (PatchProxy.proxy(
                arrayOf<Any?>(video, videoUrl, (if (needCache) 1 else 0).toByte()),
                this,
                patchRedirect,
                false,
                10913
            ).isSupported
        ) {
            return
        }
        super.prepare(video, videoUrl, needCache)
        // Every prepare sets the URL with the cache flag, forces looping on and calls setAutoPlay
        // with no argument, so this method cannot turn looping off.
        player.setVideoUrl(needCache, videoUrl)
        player.setLooping(true)
        player.setAutoPlay()
    }

    override fun init(
        resId: String,
        listener: DreaminaPlayer.PlayerListener,
        position: Int,
        itemView: View?,
        videoInfo: EffectVideo?,
        defaultParam: VideoInfo?,
        scrollIdle: Boolean,
        config: PlayerBmfConfig?
    ) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    resId,
                    listener,
                    position,
                    itemView,
                    videoInfo,
                    defaultParam,
                    (if (scrollIdle) 1 else 0).toByte(),
                    config
                ),
                this,
                patchRedirect,
                false,
                10919
            ).isSupported
        ) {
            return
        }
        // The VideoInfo argument defaultParam is stored as videoInfo and the EffectVideo argument
        // videoInfo as effectVideo2, and getPlayInfo reads both later.
        super.init(resId, listener, position, itemView, videoInfo, defaultParam, scrollIdle, config)
        this.videoInfo = defaultParam
        this.effectVideo2 = videoInfo
        player.setResId(resId)
        player.setListener(listener)
        // Autoplay is switched on here, before prepare sets any URL.
        player.setAutoPlay(true)
        // When there is no itemView, or it has no story_feed_video_texture TextureView, the player
        // gets no texture view from this call.
        if (itemView != null) {
            itemView.findViewById<TextureView>(R.id.story_feed_video_texture)?.let { player.setTextureView(it) }
        }
        // A null config is not passed to the player.
        if (config != null) {
            player.setBmfConfig(config)
        }
        // Loudness balance needs the StoryPlayerConfig flag on, a non-null EffectVideo and its
        // volumeInfo. Loudness and peak are converted to Float and may be null, and the target
        // loudness comes from the same config, which is read a second time.
        if ((getConfig(StoryPlayerConfigSettings::class) as StoryPlayerConfig).enableLoudnessBalance && videoInfo != null) {
            videoInfo.volumeInfo?.let {
                player.setLoudnessBalance(
                    it.loudness?.toFloat(),
                    it.peak?.toFloat(),
                    (getConfig(StoryPlayerConfigSettings::class) as StoryPlayerConfig).targetLoudness
                )
            }
        }
    }
}
