/*
 * Adapts a DreaminaPlayer to the IVideoPlayerABStrategy contract. Each lifecycle call runs the
 * base implementation first and then the matching player call, while the state queries read
 * straight from the player. init must run before playback, because it wires up the listener, the
 * texture view, the optional BMF config and the loudness settings. It also stores the video
 * metadata that getPlayInfo reads later. An optional retain policy, scoped by scene, decides which
 * URLs cancelPreload leaves alone.
 */
package com.bytedance.dreamina.storyimpl.strategy

import android.view.TextureView
import android.view.View
import com.bytedance.dreamina.protocol.EffectVideo
import com.bytedance.dreamina.protocol.VideoInfo
import com.bytedance.dreamina.settings.story.StoryPlayerConfig
import com.bytedance.dreamina.settings.story.StoryPlayerConfigSettings
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.bytedance.dreamina.storyimpl.model.createPlayInfo
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.toInt as toIntOrNull
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerBmfConfig

class DreaminaPlayerStrategyImpl(
    player: DreaminaPlayer,
    scene: String = "",
    retainPolicy: PreloadRetainPolicy? = null
) : IVideoPlayerABStrategy() {

    /**
     * The initializer block copies the constructor arguments into these fields, so they are set
     * before any method can run.
     */
    private lateinit var player: DreaminaPlayer
    private lateinit var scene: String
    private var retainPolicy: PreloadRetainPolicy? = null

    init {
        this.player = player
        this.scene = scene
        this.retainPolicy = retainPolicy
    }

    /**
     * Both stay null until init supplies them, and getPlayInfo depends on them.
     */
    private var videoInfo: VideoInfo? = null
    private var effectVideo3: EffectVideo? = null

    override fun getCurrentPosition(): Long = player.getCurrentPlaybackTime2()

    override fun getDuration(): Long = player.getDuration2()

    override fun getVideoState(): Pair<Boolean, Int> = player.getSrUsageInfo()

    override fun isPlaying(): Boolean = player.isPlaying()

    override fun start() {
        super.start()
        player.play2()
    }

    override fun pause() {
        super.pause()
        player.pause3()
    }

    override fun stop() {
        super.stop()
        player.stop2()
    }

    override fun release() {
        super.release()
        player.release()
    }

    override fun closeBmf() {
        super.closeBmf()
        player.disableTextureSR()
    }

    override fun getPlayInfo(): StoryPlayInfo? {
        return videoInfo?.let {
            // With no effectVideo or no durationMs, the duration falls back to 0. A null videoInfo
            // yields no play info at all.
            val duration = this.effectVideo3?.durationMs?.toIntOrNull() ?: 0
            createPlayInfo(it, duration, player.isStreamOptionSet())
        }
    }

    /**
     * A fixed list, independent of the current video and of the player.
     */
    override fun getResolutionOptions(): List<String> {
        return listOf("720P", "1080P")
    }

    fun getVideoDimensions(): Pair<Int, Int> {
        return Pair(player.getVideoWidth2(), player.getVideoHeight2())
    }

    override fun setSpeed(speed: Float) {
        player.setPlaybackSpeed(speed)
    }

    override fun seekTo(position: Int) {
        super.seekTo(position)
        player.seekTo3(position)
    }

    override fun cancelPreload(videoUrl: String) {
        super.cancelPreload(videoUrl)

        // When the policy says the URL should be kept for this scene, the method returns early and
        // the player is not called.
        retainPolicy?.let {
            val shouldRetain = it.shouldRetain(scene, videoUrl)
            if (shouldRetain) return
        }

        player.preloadVideo(videoUrl)
    }

    override fun setLoop(loop: Boolean) {
        super.setLoop(loop)
        player.setLooping2(loop)
    }

    override fun prepare(effectVideo: EffectVideo?, videoUrl: String, loop: Boolean) {
        super.prepare(effectVideo, videoUrl, loop)
        this.player.setVideoUrl(loop, videoUrl)
        player.setLooping2(true)
        player.pauseOnFocusLoss = true
    }

    override fun init(
        resId: String,
        listener: DreaminaPlayer.PlayerListener,
        position: Int,
        view: View?,
        effectVideo: EffectVideo?,
        videoInfo: VideoInfo?,
        loop: Boolean,
        config: PlayerBmfConfig?
    ) {
        super.init(resId, listener, position, view, effectVideo, videoInfo, loop, config)
        this.videoInfo = videoInfo
        this.effectVideo3 = effectVideo
        player.setTagPrefix(resId)
        player.setPlayerListener(listener)
        player.setDecodeMode(true)
        // The player is attached to a surface only when the given view contains a TextureView with
        // this id; otherwise init finishes without one.
        view?.findViewById<TextureView>(R.id.textureView)?.let { textureView ->
            this.player.init(textureView)
        }
        if (config != null) {
            this.player.setBmfConfig(config)
        }

        val playerConfig: StoryPlayerConfig = obtainConfig(StoryPlayerConfigSettings::class)
        // Loudness balancing needs both the config switch and volume info on the effect video. The
        // target comes from config, while loudness and peak pass through as nullable floats.
        if (playerConfig.volumeBalanceEnable && effectVideo != null) {
            effectVideo.volumeInfo?.let { volumeInfo ->
                player.applyLoudnessOptions(
                    targetLoudness = obtainConfig(StoryPlayerConfigSettings::class).targetVolume,
                    defaultLoudness = volumeInfo.loudness?.toFloat(),
                    gainMax = volumeInfo.peak?.toFloat()
                )
            }
        }
    }
}
