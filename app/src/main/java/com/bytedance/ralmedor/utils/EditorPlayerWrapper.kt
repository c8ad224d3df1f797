/*
 * Adapts an IEditorPlayer to the IVideoPlayerABStrategy player interface so that story playback
 * code can drive an editor player. Position, duration and playing state are read straight from the
 * editor player. Lifecycle and seek calls run the base implementation first and then forward to
 * the editor player. init must run before getPlayInfo can return anything, because init stores the
 * video info and effect video that getPlayInfo combines; resolution options and video state are
 * fixed values.
 */
package com.bytedance.ralmedor.utils

import android.view.TextureView
import android.view.View
import com.bytedance.ralmedor.R
import com.bytedance.dreamina.protocol.EffectVideo
import com.bytedance.dreamina.protocol.VideoInfo
import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.bytedance.dreamina.storyimpl.model.toPlayInfo
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy
import com.ralmedor.editapi.IEditorPlayer
import com.mimenix.core.ext.toInt
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerBmfConfig

class EditorPlayerWrapper(private val editorPlayer: IEditorPlayer) : IVideoPlayerABStrategy() {

    /**
     * Set only in init; getPlayInfo returns null while this is null.
     */
    private var videoInfo: VideoInfo? = null

    private var effectVideo: EffectVideo? = null

    override fun getCurrentPosition(): Long {
        return editorPlayer.getCurrentPosition()
    }

    override fun getDuration(): Long {
        return editorPlayer.getDuration()
    }

    override fun isPlaying(): Boolean {
        return editorPlayer.isPlaying()
    }

    override fun getResolutionOptions(): List<String> {
        return emptyList()
    }

    override fun start() {
        super.start()
        editorPlayer.prepare()
    }

    override fun pause() {
        super.pause()
        editorPlayer.start()
    }

    override fun stop() {
        super.stop()
        editorPlayer.pause()
    }

    override fun release() {
        super.release()
        editorPlayer.release()
    }

    override fun getVideoState(): Pair<Boolean, Int> {
        return Pair(false, 0)
    }

    override fun getPlayInfo(): StoryPlayInfo? {
        return videoInfo?.let {
            // The duration falls back to 0 when there is no effect video or its converted
            // durationMs is null; otherwise the converted value is passed to toPlayInfo.
            val videoDuration = effectVideo?.durationMs?.toInt()
            val duration = if (effectVideo == null || videoDuration == null) {
                0
            } else {
                videoDuration
            }
            it.toPlayInfo(duration, false)
        }
    }

    override fun seekTo(position: Int) {
        super.seekTo(position)
        editorPlayer.seekTo(position)
    }

    override fun prepare(video: EffectVideo?, videoUrl: String, loop: Boolean) {
        super.prepare(video, videoUrl, loop)
    }

    override fun init(
        resId: String, listener: DreaminaPlayer.PlayerListener,
        position: Int,
        bottomBarLayout: View?,
        effectVideo: EffectVideo?,
        playVideoInfo: VideoInfo?,
        canLoop: Boolean,
        playerConfig: PlayerBmfConfig?,
    ) {
        super.init(
            resId,
            listener,
            position,
            bottomBarLayout,
            effectVideo,
            playVideoInfo,
            canLoop,
            playerConfig,
        )
        // The render surface is the R.id.video TextureView inside bottomBarLayout. If the layout
        // is null or lacks that view, setDisplay is skipped and the listener is never attached to
        // the editor player.
        val videoView = bottomBarLayout?.findViewById<TextureView?>(R.id.video)
        if (videoView != null) {
            editorPlayer.setDisplay(videoView, listener)
        }
        videoInfo = playVideoInfo
        this.effectVideo = effectVideo
    }
}
