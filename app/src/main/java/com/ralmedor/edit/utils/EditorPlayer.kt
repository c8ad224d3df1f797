/*
 * Adapts a PlayController and a PreviewTextureManager over one ISession to IEditorPlayer, scaling
 * times by 1000 between the controller and callers. setDisplay wires everything: it registers a
 * first-frame callback, binds the session to controller and texture view, and observes status,
 * position and buffering LiveData on the lifecycle owner. The flags firstFrameReady,
 * skipFirstPause and playingBeforeSeek are shared by seekTo and these observers to decide which
 * status changes reach the listener.
 */
package com.ralmedor.edit.utils

import android.graphics.SurfaceTexture
import android.view.TextureView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ralmedor.editapi.IEditorPlayer
import com.mimenix.container.previewer.PlayController
import com.mimenix.container.previewer.PlayStatus
import com.mimenix.container.previewer.PreviewTextureManager
import com.mimenix.container.session.core.ISession
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.middlebridge.client.PlayerClient
import com.mimenix.middlebridge.swig.RegisterFirstFrameRenderedReqStruct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditorPlayer(session: ISession, lifecycleOwner: LifecycleOwner) :
    IEditorPlayer {
    private lateinit var session: ISession
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var playController: PlayController
    private lateinit var textureManager: PreviewTextureManager
    private var autoPlayEnabled = false
    var firstFrameReady = false
    var skipFirstPause = false
    /**
     * Null means no saved state; the first seekTo stores isPlaying() here, and the buffering
     * observer resets it to null only when it held true.
     */
    var playingBeforeSeek: Boolean? = null

    /**
     * skipFirstPause starts true so the first PAUSE after the first frame is not forwarded;
     * autoPlayEnabled starts true and nothing here changes it, so COMPLETE always calls prepare().
     */
    init {
        this.session = session
        this.lifecycleOwner = lifecycleOwner
        this.playController = PlayController()
        this.textureManager = PreviewTextureManager()
        this.skipFirstPause = true
        this.autoPlayEnabled = true
    }

    override fun prepare() {
        playController.play()
    }


    override fun start() {
        playController.pause()
    }

    override fun pause() {
        playController.stop()
    }

    override fun getCurrentPosition(): Long {
        // Integer division truncates, e.g. a controller position of 5999 reports 5.
        return playController.getPosition() / 1000
    }

    override fun getDuration(): Long {
        return playController.getDuration() / 1000
    }

    override fun isPlaying(): Boolean {
        return playController.isPlaying()
    }

    /**
     * The session is destroyed last, after the two objects bound to it in setDisplay.
     */
    override fun release() {
        playController.release()
        textureManager.release()
        session.destroy()
    }

    override fun seekTo(position: Int) {
        // 记录跳转前的播放状态，缓冲结束后据此恢复播放
        if (playingBeforeSeek == null) playingBeforeSeek = isPlaying()
        // The inverse of the division in getCurrentPosition, e.g. 5 becomes 5000.
        playController.seek(position.toLong() * 1000)
    }

    override fun setDisplay(textureView: TextureView, listener: DreaminaPlayer.PlayerListener) {
        PlayerClient.registerFirstFrameRendered(
            session.lyraSession,
            RegisterFirstFrameRenderedReqStruct(),
            {
                // The callback is posted to the main thread, and the flag check there makes
                // onRenderStart2 and onReadyForDisplay2 fire once per player.
                lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    if (!firstFrameReady) {
                        firstFrameReady = true
                        listener.onRenderStart2()
                        listener.onReadyForDisplay2()
                    }
                }
            },
            true
        )
        // Passes a null surface and seeks to the session's current position before the session is
        // handed to the controller and texture manager.
        session.setSurfaceAndSeek(null, session.getPosition())
        playController.setSession(session)
        textureManager.setTextureView(textureView)
        textureManager.bindSession(session)
        playController.statusMutable.observe(lifecycleOwner, Observer { status ->
            // 首帧渲染前不回调播放状态
            if (!firstFrameReady) return@Observer
            when (status) {
                PlayStatus.PLAYING ->
                    listener.onPlaying()

                // A PAUSE while playingBeforeSeek is true is neither reported nor counted against
                // skipFirstPause.
                PlayStatus.PAUSE ->
                    if (playingBeforeSeek != true) {
                        // 忽略第一次暂停回调
                        if (skipFirstPause) {
                            skipFirstPause = false
                        } else {
                            listener.onPaused()
                        }
                    }

                PlayStatus.STOP ->
                    listener.onStopped()

                PlayStatus.SEEK_DONE ->
                    listener.onSeekCompleted()
                PlayStatus.INIT -> Unit
                PlayStatus.COMPLETE -> {
                    listener.onPlaybackCompleted()
                    if (isAutoPlayEnabled()) {
                        prepare()
                    }
                }
            }
        })
        textureManager.addListener(object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
            }

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        })
        playController.positionMutable.observe(lifecycleOwner, Observer { position ->
            listener.onPlaybackTimeUpdate((position / 1000).toInt())
        })
        // After a seek that began during playback, the first buffering=false event resumes playback
        // and clears the saved state, so the next seek records afresh.
        playController.bufferingMutable.observe(lifecycleOwner, Observer { buffering ->
            if (!buffering && playingBeforeSeek == true) {
                prepare()
                playingBeforeSeek = null
            }
        })
        // Called synchronously at the end of setDisplay, so it can precede the first-frame
        // callbacks.
        listener.onPrepared2(getDuration().toInt())
    }

    fun isAutoPlayEnabled(): Boolean {
        return autoPlayEnabled
    }
}
