/*
 * Plays one local or remote video through a TTVideoEngine onto the TextureView inside a
 * TTVideoView, and forwards engine callbacks to one PlayerListener. The constructor configures the
 * engine, binds a Surface whenever the texture is available, attaches the callback listener and
 * sets the source; playback starts only with play(). On SDK level 37 and above, play, pause, stop,
 * release and the stop, pause and error callbacks request or abandon audio focus through a lazily
 * created audio manager. While playing, a main-thread loop reports the position every 40 ms until
 * playback leaves the playing state or release() runs. Builder gathers the options and constructs
 * the player.
 */
package com.mimenix.gallery.preview.cloud.videoplayer

import android.graphics.SurfaceTexture
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import com.bytedance.services.apm.api.EnsureManager
import com.ss.ttvideoengine.SeekCompletionListener
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineListener
import com.mimenix.core.api.IMediaService
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.libmedia.AbstractAudioManager
import com.mimenix.libmedia.AudioManagerCompat
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

class CloudVideoPlayer(
    private var videoView: TTVideoView,
    private var looping: Boolean,
    private var videoUrl: String,
    private var releaseAsync: Boolean,
    private var displayMode: DisplayMode,
    private var isLocal: Boolean,
    private var decryptionKey: String?,
    private var isMute: Boolean,
    private var scene: String,
) : ICloudPlayer {

    companion object {
        private const val TAG = "CloudVideoPlayer"
    }

    /**
     * Set to true only after play() gets focus on SDK 37+, and reset by pause, stop and
     * clearAudioFocusState, which may run from engine callbacks.
     */
    @Volatile
    private var audioFocusRequested = false

    /**
     * Lazy, so the platform audio manager is created only when an SDK 37+ focus path first touches
     * it.
     */
    private lateinit var audioManager: Lazy<AbstractAudioManager>

    private var listener: PlayerListener? = null

    private var engine: TTVideoEngine
    /**
     * The Surface currently handed to the engine; it is replaced on every texture bind and
     * released by release().
     */
    private var surface : Surface? = null
    /**
     * Set by release() and checked by the progress loop so it stops polling a released engine.
     */
    private var released = false

    init {
        audioManager = lazy {
            AudioManagerCompat.createAudioManager(ModuleCommon.context)
        }
        engine = TTVideoEngine(ModuleCommon.context, 0).apply {
            setIntOption(160, 1)
            setIntOption(21, 1)
            setLooping(looping)
            setIsMute(isMute)
            // The sub tag is set only for a non-empty scene.
            if (scene.length > 0){
                setSubTag(scene)
            }
        }

        // Releases the previous Surface before wrapping the new texture, so a texture that becomes
        // available again does not leave the old Surface unreleased.
        fun tryToSetSurface(surfaceTexture: SurfaceTexture?) {
            surface?.release()
            surface = Surface(surfaceTexture)
            engine.setSurface(surface)
        }

        // A texture that is already available will not trigger onSurfaceTextureAvailable for the
        // listener set below, so it is bound here directly.
        val textureView = videoView.textureView.apply {
            if (isAvailable) {
                tryToSetSurface(surfaceTexture)
            }
        }

        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                tryToSetSurface(surfaceTexture)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            // Returning true lets the TextureView release its SurfaceTexture; the Surface wrapper
            // stays in surface until the next bind or release().
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }

        }
        videoView.setDisplayMode(displayMode)

        // The engine layout option is derived from the same display mode that was just applied to
        // the view, so both scale the frame alike.
        engine.setIntOption(4, displayMode.toImageLayoutOption())
        engine.setIntOption(509, 1)
        engine.setIntOption(402, 1)
        engine.setListener(object : VideoEngineListener {
            override fun onPlaybackStateChanged(engine: TTVideoEngine?, status: Int) {
                // 0 stopped, 1 playing, 2 paused, 3 error
                when (status) {
                    0 -> {
                        clearAudioFocusState()
                        BLog.debug(TAG, "onPlay stopped")
                        listener?.onStop()
                    }
                    // Each move into the playing state starts a progress loop that runs until
                    // playback leaves that state.
                    1 -> {
                        startCheckProgress()
                        listener?.onPlay()
                    }
                    2 -> {
                        clearAudioFocusState()
                        BLog.debug(TAG, "onPlay paused")
                        listener?.onPause()
                    }
                    3 -> {
                        clearAudioFocusState()
                        listener?.onError()
                    }
                }
            }

            override fun onCompletion(engine: TTVideoEngine?) {
                // A looping video keeps its focus because playback carries on after completion.
                if (!looping) {
                    clearAudioFocusState()
                }
                listener?.onCompletion()
            }

            override fun onBufferingUpdate(engine: TTVideoEngine?, percent: Int) {
            }

            override fun onPrepared(engine: TTVideoEngine?) {
                // The duration falls back to 0 when the engine reference is null.
                listener?.onPrepared(engine?.duration ?: 0)
            }

            override fun onError(err: com.ss.ttvideoengine.utils.Error?) {
                clearAudioFocusState()
                listener?.onError()
            }

            override fun onPrepare(engine: TTVideoEngine?) {
            }

            override fun onRenderStart(engine: TTVideoEngine?) {
            }

            override fun onLoadStateChanged(engine: TTVideoEngine?, loadState: Int) {
            }

            override fun onVideoSizeChanged(engine: TTVideoEngine?, width: Int, height: Int) {
                // The view gets the new size first, so it can lay out for the display mode before
                // the listener reacts.
                videoView.setVideoSize(width, height)
                listener?.onVideoSizeChanged(width, height)
            }

            override fun onStreamChanged(engine: TTVideoEngine?, type: Int) {
            }

            override fun onVideoStatusException(status: Int) {
            }
        })
        // The source is set last, after the callbacks are attached.
        setVideoSource(isLocal, videoUrl, decryptionKey)
    }

    override fun isPlaying(): Boolean {
        // State 1 is the playing value used by onPlaybackStateChanged.
        return engine.playbackState == 1
    }


    /**
     * Focus is abandoned in finally, so it is given up even if engine.stop() throws.
     */
    override fun stop() {
        if (Build.VERSION.SDK_INT >= 37) {
            audioFocusRequested = false
        }
        try {
            engine.stop()
        } finally {
            abandonAudioFocus()
        }
    }

    override fun pause() {
        if (Build.VERSION.SDK_INT >= 37) {
            audioFocusRequested = false
        }
        try {
            engine.pause()
        } finally {
            abandonAudioFocus()
        }
    }

    /**
     * Order matters: focus is dropped and the listener is detached first, so no late engine
     * callback reaches the PlayerListener while the engine and Surface are freed.
     */
    override fun release() {
        clearAudioFocusState()
        engine.setListener(null)
        releaseEngine()
        surface?.release()
        surface = null
        released = true
    }

    /**
     * Unlike abandonAudioFocus, this also resets audioFocusRequested.
     */
    fun clearAudioFocusState() {
        if (Build.VERSION.SDK_INT >= 37) {
            audioFocusRequested = false
            audioManager.value.abandonFocus()
        }
    }

    /**
     * Re-posts itself every 40 ms on the main thread; for example, two seconds of playback yields
     * about 50 onProgress calls.
     */
    fun startCheckProgress() {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.i("postOnUiThread", TAG)
        }
        postOnMainThread(40L) {
            if (isPlaying() && !released) {
                listener?.onProgress(engine.currentPlaybackTime)
                startCheckProgress()
            }
        }
    }

    private fun abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= 37) {
            audioManager.value.abandonFocus()
        }
    }

    /**
     * releaseAsync always runs on the main looper, directly when already there and otherwise by
     * posting. Exceptions are logged and swallowed, so release() still frees the Surface and sets
     * released.
     */
    private fun releaseEngine() {
        try {
            if (releaseAsync) {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    engine.releaseAsync()
                } else {
                    Handler(Looper.getMainLooper()).post { engine.releaseAsync() }
                }
            } else {
                engine.release()
            }
        } catch (e: Exception) {
            BLog.logThrowable(TAG, e)
        }
    }

    override fun setPlayerListener(listener: PlayerListener) {
        this.listener = listener
    }

    /**
     * On SDK 37+ a muted engine skips the focus request. Otherwise pause() is passed to
     * requestFocus as its callback, and a refused request returns without starting playback. Any
     * exception clears the focus state and is reported instead of thrown.
     */
    override fun play() {
        try {
            if (Build.VERSION.SDK_INT >= 37) {
                if (!AudioManagerCompat.isFocusManagementNeeded()) {
                    return
                }
                // Muted playback does not need audio focus
                val hasAudioFocus = engine.isMute || audioManager.value.requestFocus { pause() }
                if (!hasAudioFocus) {
                    return
                }
                audioFocusRequested = true
            }
            engine.play()
        } catch (e: Exception) {
            clearAudioFocusState()
            BLog.w(TAG, "init video play fail")
            EnsureManager.ensureNotReachHere(e)
        }
    }

    override fun seekTo(seekPos: Int, callback: ((Boolean) -> Unit)?) {
        // A null callback passes a null SeekCompletionListener; otherwise the boolean result is
        // forwarded to the Kotlin function.
        engine.seekTo(seekPos, callback?.let { fn -> SeekCompletionListener { result -> fn(result) } })
    }

    /**
     * A local path goes straight to the engine. A remote URL is first handed to the media service,
     * then played through the data loader, keyed by the decimal string of its hashCode, so the
     * same URL always maps to the same key.
     */
    fun setVideoSource(isLocal: Boolean, videoUrl: String, decryptionKey: String?) {
        if (isLocal) {
            engine.setLocalURL(videoUrl)
        } else {
            SPIService.get<IMediaService>().importMedia(videoUrl).also {
                BLog.debug("spi_base", "$TAG addTask() after")
            }
            engine.setDirectUrlUseDataLoader(videoUrl, videoUrl.hashCode().toString())
            // The key is applied only when isNotEmpty accepts it, so a null key leaves decryption
            // unset.
            if (decryptionKey.isNotEmpty()) {
                engine.setDecryptionKey(decryptionKey)
            }
        }
    }

    /**
     * Defaults: no looping, empty URL, aspect-fit display, remote source, no decryption key, sound
     * on and empty scene.
     */
    class Builder(private var videoView: TTVideoView) {
        private var looping: Boolean = false
        private var videoUrl: String = ""
        private var releaseAsync: Boolean = false
        private var displayMode: DisplayMode = DisplayMode.DISPLAY_MODE_ASPECT_FIT
        private var isLocal: Boolean = false
        private var decryptionKey: String? = null
        private var isMute: Boolean = false
        private var scene: String = ""

        fun setVideoUrl(path: String): Builder {
            this.videoUrl = path
            return this
        }

        fun setLooping(isLooping: Boolean): Builder {
            this.looping = isLooping
            return this
        }

        fun setDisplayMode(displayMode: DisplayMode): Builder {
            this.displayMode = displayMode
            return this
        }

        fun setLocal(isLocal: Boolean): Builder {
            this.isLocal = isLocal
            return this
        }

        fun setDecryptionKey(decryptionKey: String?): Builder {
            this.decryptionKey = decryptionKey
            return this
        }

        fun setScene(scene: String): Builder {
            this.scene = scene
            return this
        }

        /**
         * The constructor creates the engine and sets the source right away, so the URL and the
         * other options must be set before build().
         */
        fun build(): ICloudPlayer {
            return CloudVideoPlayer(
                videoView,
                looping,
                videoUrl,
                releaseAsync,
                displayMode,
                isLocal,
                decryptionKey,
                isMute,
                scene
            )
        }
    }
}
