/*
 * Plays one video through a video player, optionally alongside a separate audio player, and keeps
 * the two in step. Control calls (start, pause, stop, seekTo, release) are queued as coroutines on
 * one single-thread executor, so they run one at a time in call order. Each inner player reports
 * back through its own listener object. Buffering in either player pauses the other, and the end
 * of buffering resumes both unless a pause was requested. Preparation is tracked by two
 * CompletableDeferreds that start() waits on before playing. Call initialize() first, since it
 * creates the audio player and binds both listeners.
 */
package com.mimenix.libmedia.player

import android.view.TextureView
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.utils.Error
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DreaminaVideoAudioPlayer(
    private val useWorkerThread: Boolean,
    private val videoPlayerConfig: PlayerOptions,
    private val audioPlayerConfig: PlayerOptions?
) {

    fun isUseWorkerThread(): Boolean {
        return useWorkerThread
    }

    fun videoConfig(): PlayerOptions {
        return videoPlayerConfig
    }

    interface VideoAudioPlayerListener {
        fun onRenderStart() {}
        fun onPrepared(value: Int)
        fun onPlaybackProgress(time: Int, progress: Float)
        fun onBufferStart(code: Int, extra: Int, arg: Int) {}
        fun onError(error: Error)
        fun onPlaying() {}
        fun onPaused() {}
        fun onStopped() {}

        fun onBufferEnd()
        fun onPlaybackCompleted()
        fun onReadyForDisplay()
        fun onSeekCompleted()
    }

    private var videoUrl: String? = null
    private var audioUrl: String? = null
    fun currentVideoUrl(): String? {
        return videoUrl
    }

    /**
     * The audio player is only reused here, never created, so after it has been dropped a later
     * call with an audio url plays video alone until initialize() runs again.
     */
    fun setVideoUrl(
        keepMediaMetaOnStopped: Boolean = false,
        videoUrl: String,
        audioUrl: String? = null,
        cacheKey: String? = null,
        isFastOpen: Boolean = false
    ) {
        // Without an audio url the separate audio player is dropped
        if (audioUrl != null && audioPlayer != null) {
            audioPlayer?.setVideoUrl(videoUrl = audioUrl)
        } else {
            audioPlayer?.release()
            audioPlayer = null
        }
        videoPlayer().setVideoUrl(videoUrl = videoUrl)
        this.audioUrl = audioUrl
        this.videoUrl = videoUrl
    }

    private var audioPlayer: DreaminaPlayer? = null

    /**
     * Coroutines launched here all run on the single executor thread, which serializes the control
     * methods against each other.
     */
    private val executeScope by lazy {
        CoroutineScope(executor.asCoroutineDispatcher())
    }

    /**
     * The video player is created on the first videoPlayer() call, whichever method makes it.
     */
    private val videoPlayerLazy = lazy {
        DreaminaPlayer(useWorkerThread, videoPlayerConfig)
    }

    private val executor by lazy {
        PThreadExecutorsUtils.newSingleThreadExecutor(
            DefaultThreadFactory("DreaminaVideoAudioPlayer\$executor\$2")
        )
    }

    /**
     * Each is completed once by its player's onPrepared2. A later complete() call returns false
     * and leaves the first duration in place, so isCompleted stays true from then on.
     */
    private val audioPrepared = CompletableDeferred<Int>()
    private val videoPrepared = CompletableDeferred<Int>()

    private var listenerRef: WeakReference<VideoAudioPlayerListener>? = null
    /**
     * Set by pause() and cleared by start(). The buffer-end handlers and the deferred play in
     * start() read it so that playback does not resume after a pause.
     */
    private val pauseRequested = AtomicBoolean(false)

    // start() does nothing while this set is not empty
    private val disablePlayTags = lazy {
        mutableSetOf<String>()
    }
    private val videoListener = lazy {
        object : DreaminaPlayer.PlayerListener {
            override fun onRenderStart2() {
                super.onRenderStart2()
                BLog.info(LOG_TAG, "videoPlayer onStartRender")
                listenerRef?.get()?.onRenderStart()
            }

            override fun onPlaying() {
                super.onPlaying()
                BLog.info(LOG_TAG, "videoPlayer onPlaying")
                listenerRef?.get()?.onPlaying()
            }

            /**
             * Video buffering pauses the audio so the soundtrack does not run ahead of the stalled
             * picture.
             */
            override fun onBufferStart2(cacheRate: Int, tick: Int, bufferCount: Int) {
                super.onBufferStart2(cacheRate, tick, bufferCount)
                if (audioPlayer?.isPlaying() == true) {
                    audioPlayer?.pause()
                }
                BLog.info(LOG_TAG, "videoPlayer onBufferingStart")
                listenerRef?.get()?.onBufferStart(cacheRate, tick, bufferCount)
            }

            /**
             * This resumes both players, audio first, unless a pause was requested. The isPlaying
             * checks avoid calling play on a player that is already running.
             */
            override fun onBufferEnd2() {
                super.onBufferEnd2()
                if (!pauseRequested.get()) {
                    if (audioPlayer?.isPlaying() != true) {
                        audioPlayer?.play()
                    }
                    if (!videoPlayer().isPlaying()) {
                        videoPlayer().play()
                    }
                }
                BLog.info(LOG_TAG, "videoPlayer onBufferingEnd")
                listenerRef?.get()?.onBufferEnd()
            }

            /**
             * Both players are stopped before the listener hears of the error. When e is null, the
             * return skips both the forward and the log line.
             */
            override fun onError2(e: Error?) {
                if (audioPlayer?.isPlaying() == true) {
                    audioPlayer?.stop()
                }
                videoPlayer().stop()

                listenerRef?.get()?.onError(e ?: return)

                BLog.info(LOG_TAG, "videoPlayer onError $e")
            }

            override fun onPaused() {
                super.onPaused()
                BLog.info(LOG_TAG, "videoPlayer onPause")
                listenerRef?.get()?.onPaused()
            }

            override fun onPlaybackCompleted() {
                super.onPlaybackCompleted()
                BLog.info(LOG_TAG, "videoPlayer onCompletion")
                listenerRef?.get()?.onPlaybackCompleted()
            }

            override fun onPlaybackTimeUpdate(time: Int) {
                super.onPlaybackTimeUpdate(time)
                BLog.info(LOG_TAG, "videoPlayer onProgress $time")
                // Example: time 5000 and duration 20000 give 0.25. The 0 fallback applies only if
                // getDuration throws. Float division by a zero duration does not throw.
                val progress = runCatching {
                    time / videoPlayer().getDuration().toFloat()
                }.getOrNull() ?: 0f
                listenerRef?.get()?.onPlaybackProgress(time, progress)
            }

            /**
             * The outer listener is not told here. onPrepared is sent from start() once both
             * deferreds are done.
             */
            override fun onPrepared2(duration: Int) {
                videoPrepared.complete(duration)
                BLog.info(LOG_TAG, "videoPlayer onPrepared")
            }

            override fun onReadyForDisplay2() {
                super.onReadyForDisplay2()
                BLog.info(LOG_TAG, "videoPlayer onReadyForDisplay")
                listenerRef?.get()?.onReadyForDisplay()
            }

            override fun onStopped() {
                super.onStopped()
                BLog.info(LOG_TAG, "videoPlayer onStop")
                listenerRef?.get()?.onStopped()
            }

            override fun onSeekCompleted() {
                super.onSeekCompleted()
                BLog.info(LOG_TAG, "videoPlayer onSeekEnd")
                listenerRef?.get()?.onSeekCompleted()
            }

            override fun onVideoModelReady(model: VideoModel) {
                super.onVideoModelReady(model)
            }
        }
    }

    /**
     * Mirrors the video listener, but only buffering and errors reach the outer listener. The
     * other audio events are logged or ignored.
     */
    private val audioListener = lazy {
        object : DreaminaPlayer.PlayerListener {

            override fun onPlaying() {
                super.onPlaying()
                BLog.info(LOG_TAG, "audioPlayer onPlaying")
            }

            /**
             * Audio buffering pauses the video so the picture waits for the sound.
             */
            override fun onBufferStart2(cacheRate: Int, tick: Int, bufferCount: Int) {
                super.onBufferStart2(cacheRate, tick, bufferCount)
                if (videoPlayer().isPlaying()) {
                    videoPlayer().pause()
                }
                BLog.info(LOG_TAG, "audioPlayer onBufferingStart")
                listenerRef?.get()?.onBufferStart(cacheRate, tick, bufferCount)
            }

            override fun onBufferEnd2() {
                super.onBufferEnd2()
                if (!pauseRequested.get()) {
                    if (!videoPlayer().isPlaying()) {
                        videoPlayer().play()
                    }
                    if (audioPlayer?.isPlaying() != true) {
                        audioPlayer?.play()
                    }
                }
                BLog.info(LOG_TAG, "audioPlayer onBufferingEnd $pauseRequested")

                listenerRef?.get()?.onBufferEnd()
            }

            override fun onError2(e: Error?) {
                if (videoPlayer().isPlaying()) {
                    videoPlayer().stop()
                }
                audioPlayer?.stop()

                BLog.info(LOG_TAG, "audioPlayer onError $e")

                listenerRef?.get()?.onError(e ?: return)
            }

            override fun onPaused() {
                super.onPaused()
                BLog.info(LOG_TAG, "audioPlayer onPause")
            }

            override fun onStopped() {
                super.onStopped()
                BLog.info(LOG_TAG, "audioPlayer onStop")
            }

            override fun onPlaybackCompleted() {
                super.onPlaybackCompleted()
            }

            override fun onPlaybackTimeUpdate(time: Int) {
                super.onPlaybackTimeUpdate(time)
            }

            override fun onPrepared2(duration: Int) {
                audioPrepared.complete(duration)
                BLog.info(LOG_TAG, "audioPlayer onPrepared")
            }

            override fun onReadyForDisplay2() {
                super.onReadyForDisplay2()
            }

            override fun onRenderStart2() {
                super.onRenderStart2()
            }

            override fun onSeekCompleted() {
                super.onSeekCompleted()
            }

            override fun onVideoModelReady(model: VideoModel) {
                super.onVideoModelReady(model)
            }
        }
    }

    /**
     * Calling this creates the video player if it does not exist yet.
     */
    fun videoPlayer() = videoPlayerLazy.value

    private var startPrepared = false

    /**
     * Duration and playing state come from the video player alone.
     */
    fun duration(): Long {
        return videoPlayer().getDuration().toLong()
    }

    fun isPlaying(): Boolean {
        return videoPlayer().isPlaying()
    }

    /**
     * The audio player must already be assigned before this runs, or it gets no listener.
     */
    private fun bindListeners() {
        audioPlayer?.setPlayerListener(audioListener.value)
        videoPlayer().setPlayerListener(videoListener.value)
    }

    fun executor() = executor

    fun stop() {
        executeScope.launch {
            BLog.info(LOG_TAG, "stop")
            audioPlayer?.stop()
            videoPlayer().stop()
        }
    }

    fun pause() {
        executeScope.launch {
            BLog.info(LOG_TAG, "pause")
            pauseRequested.set(true)
            audioPlayer?.pause()
            videoPlayer().pause()
        }
    }

    /**
     * The executor is shut down only inside its own last queued task, after both players are
     * released.
     */
    fun release() {
        executeScope.launch {
            BLog.info(LOG_TAG, "release")
            audioPlayer?.release()
            videoPlayer().release()
            executor.shutdown()
        }
    }

    /**
     * The flag is cleared on the caller's thread before the tag check, so a buffer-end callback
     * arriving before this coroutine runs can already resume playback.
     */
    fun start(isBackground: Boolean = false) {
        pauseRequested.set(false)
        if (disablePlayTags.value.isNotEmpty())
            return
        executeScope.launch {
            pauseRequested.set(false)
            // The first start() prepares both players, on the executor thread, unless prepare()
            // was called before.
            if (!startPrepared) {
                prepare()
            }
            // With no audio player, the run block is skipped and null != false counts as ready. So
            // only the video must be prepared, and playback starts at once without sending
            // onPrepared.
            if (videoPrepared.isCompleted && (audioPlayer?.run { audioPrepared.isCompleted } != false) && !pauseRequested.get()) {
                BLog.info(LOG_TAG, "start")
                audioPlayer?.play()
                videoPlayer().play()
            } else {
                // This branch is also taken when both players are prepared but a pause is pending.
                // Then the awaits return at once, onPrepared is still sent, and the play below is
                // skipped.
                BLog.info(LOG_TAG, "start isStartPrepared: $startPrepared, ${audioPrepared.isCompleted} ${videoPrepared.isCompleted}")
                // Wait until both players are prepared, then play unless paused meanwhile
                audioPlayer?.run { audioPrepared.await() }
                val duration = videoPrepared.await()
                if (!isBackground) {
                    listenerRef?.get()?.onPrepared(duration)
                }

                // Play is issued on the main thread here, unlike the immediate branch, which plays
                // on the executor thread.
                withContext(Dispatchers.Main) {
                    if (!pauseRequested.get()) {
                        audioPlayer?.play()
                        videoPlayer().play()
                    }
                }
            }
        }
    }

    /**
     * When called directly, this runs on the caller's thread, not on the executor. Setting
     * startPrepared stops start() from preparing a second time.
     */
    fun prepare(isFastOpen: Boolean = false) {
        startPrepared = true
        audioPlayer?.prepare2()
        videoPlayer().prepare2()
    }

    /**
     * Both players get the same position, audio first, inside one queued task.
     */
    fun seekTo(targetPosition: Int) {
        executeScope.launch {
            audioPlayer?.seekTo(targetPosition)
            videoPlayer().seekTo(targetPosition)
        }
    }

    /**
     * Only a weak reference is kept, so the caller must hold its listener strongly or callbacks
     * silently stop.
     */
    fun setListener(listener: VideoAudioPlayerListener) {
        listenerRef = WeakReference(listener)
    }

    /**
     * Distinct prefixes keep the two players' log tags apart.
     */
    fun setTagPrefix(tagPrefix: String) {
        audioPlayer?.setTagPrefix("audio$tagPrefix")
        videoPlayer().setTagPrefix("video$tagPrefix")
    }

    fun setLooping(looping: Boolean) {
        audioPlayer?.setLooping(looping)
        videoPlayer().setLooping(looping)
    }

    fun initialize(textureView: TextureView, negativeRender: Boolean = false, withAudioPlayer: Boolean = false) {
        if (withAudioPlayer) {
            // The local copy lets the nullable constructor property be smart-cast to non-null.
            val audioPlayerConfig = audioPlayerConfig
            if (audioPlayerConfig != null) {
                // The audio player gets no view, since it only renders sound.
                audioPlayer = DreaminaPlayer(useWorkerThread, audioPlayerConfig).apply {
                    init(view = null)
                    pauseOnFocusLoss = false
                }
            } else {
                BLog.error(LOG_TAG, "initAudioPlayer error: audioPlayerConfig is null")
            }
        }
        // Focus loss does not auto-pause either player, so pausing stays under this class's
        // control via pauseRequested.
        videoPlayer().init(view = textureView)
        videoPlayer().pauseOnFocusLoss = false
        bindListeners()
        setTagPrefix(LOG_TAG)
    }

    companion object {
        private const val LOG_TAG = "DreaminaVideoAudioPlayer"
    }
}
