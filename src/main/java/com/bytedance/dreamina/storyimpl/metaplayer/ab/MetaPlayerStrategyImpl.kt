/*
 * Strategy that hands the base class's lifecycle calls and state queries to a StoryVideoAgent.
 * init has to run first, because it binds the agent to an anchor view and sets the listener. Most
 * overrides call super first, so the base logs the event, and then delegate to the agent. The
 * query methods read the agent or its option reader directly and fall back to defaults when no
 * reader exists.
 */
package com.bytedance.dreamina.storyimpl.metaplayer.ab

import android.view.View
import com.bytedance.dreamina.protocol.EffectVideo
import com.bytedance.dreamina.protocol.VideoInfo
import com.bytedance.dreamina.storyimpl.metaplayer.StoryVideoAgent
import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.bytedance.metasdk.strategy.MetaFrameLayout
import com.ralmedor.and.R
import com.ss.android.metaplayer.sr.setting.MetaSRSettingManager
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerBmfConfig

class MetaPlayerStrategyImpl(
    private val player: StoryVideoAgent
) : IVideoPlayerABStrategy() {
    override fun init(
        resId: String,
        listener: DreaminaPlayer.PlayerListener,
        position: Int,
        view: View?,
        effectVideo: EffectVideo?,
        info: VideoInfo?,
        isLocal: Boolean,
        config: PlayerBmfConfig?
    ) {
        super.init(resId, listener, position, view, effectVideo, info, isLocal, config)

        // The agent is bound only when the view is non-null and contains the anchor layout.
        // Otherwise bindData is skipped, but the listener below is still set.
        view?.findViewById<MetaFrameLayout>(R.id.meta_auto_controller_anchor_view_id)?.let {
            player.bindData(
                anchorView = it,
                effectVideo = effectVideo,
                absoluteTabPosition = position,
                playUrl = info?.videoUrl,
                isLocal = isLocal
            )
        }
        player.setPlayerListener(listener)
    }

    override fun prepare(video: EffectVideo?, videoUrl: String, isLocal: Boolean) {
        super.prepare(video, videoUrl, isLocal)
        // preload takes no arguments, so video and videoUrl reach only the log here; the agent got
        // its URL from info at bind time.
        player.preload()
    }

    override fun seekTo(time: Int) {
        super.seekTo(time)
        player.seekTo(time)
    }

    override fun isReady(): Boolean {
        // Readiness comes from the global SR setting, not from this player's state.
        return MetaSRSettingManager.instance.enableVideoSr()
    }

    /**
     * The first value is true only when a reader exists and reports SR in use. The second is int
     * option 660, or 0 when there is no reader.
     */
    override fun getResolutionInfo(): Pair<Boolean, Int> {
        val playerOptionReader = player.getPlayerOptionReader()
        return Pair(
            playerOptionReader?.isPlaybackUsedSR() == true,
            playerOptionReader?.getIntOption(660) ?: 0
        )
    }

    override fun getResolutionOptions(): List<String> {
        return player.getSupportedQualityInfoList()
    }

    override fun isLooping(): Boolean {
        return player.isPlaying()
    }

    override fun getVolume(): Float {
        val playerOptionReader = player.getPlayerOptionReader()
        // Yields 0.0 when the agent has no option reader or the option comes back null.
        val kotlinVolume = playerOptionReader?.getFloatOption(474)
        return kotlinVolume ?: 0.0f
    }

    override fun setSpeed(speed: Float) {
        player.setSpeed(speed)
    }

    override fun getDuration(): Long {
        return player.getDuration()
    }

    override fun getCurrentPosition(): Long {
        return player.getCurrentTime()
    }

    override fun getPlayInfo(): StoryPlayInfo {
        return player.getPlayInfo()
    }

    override fun start() {
        super.start()
        player.getAutoPlayStrategy()
    }

    override fun pause() {
        super.pause()
        player.getPlayerFactory()
    }

    override fun stop() {
        super.stop()
        player.stop()
    }

    override fun release() {
        super.release()
        player.release()
    }

    override fun closeBmf() {
        super.closeBmf()
        // When the agent has no option modifier, closeSR is skipped and only the log entry
        // remains.
        player.getPlayerOptionModifier()?.closeSR()
    }
}
