/*
 * Plays a preview from a url, either through an Android MediaPlayer or, when a raw PCM config
 * string is given, through UnifiedAgentRawPcmPlayer. It publishes loading, prepared, playing,
 * ended, position, duration, video size and error state through one StateFlow. load resets
 * everything and bumps a generation counter that every asynchronous callback compares against, so
 * late callbacks from a released player change nothing. play acts as a toggle: it starts, pauses,
 * restarts from the end, queues a start while loading, or reloads after an error. Each start
 * registers with PlaybackCoordinator and requests audio focus first, and pause, completion, errors
 * and reset give focus back and stop the position ticker.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.view.Surface
import android.view.View
import com.mimenix.core.utils.getString
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.libmedia.AbstractAudioManager
import com.mimenix.libmedia.AudioManagerCompat
import com.mimenix.libmedia.coordinator.PlaybackControllable
import com.mimenix.libmedia.coordinator.PlaybackCoordinator
import com.mimenix.libmedia.coordinator.PlaybackSession
import com.mimenix.log.BLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * scope runs the position ticker and the focus-loss pause, and is handed to the PCM player for its
 * own work.
 */
class UnifiedAgentAudioPreviewPlayer(
    private val scope: CoroutineScope,
) : PlaybackControllable {

    /**
     * Every update replaces the state with a copy of the current value, so fields not named in an
     * update keep their values; only load, preparePcm and a failed setup build a fresh state.
     */
    private val _stateFlow = MutableStateFlow(UnifiedAgentAudioPlayerState())
    val stateFlow: StateFlow<UnifiedAgentAudioPlayerState> = _stateFlow.asStateFlow()

    private var mediaPlayer: MediaPlayer? = null
    private var rawPcmPlayer: UnifiedAgentRawPcmPlayer? = null
    private var previewUrl: String = ""
    private var rawPcmConfig: String = ""
    private var surface: Surface? = null
    /**
     * Set when a start is asked for before preparation finishes; each prepared callback reads and
     * clears it once.
     */
    private var playPending: Boolean = false
    /**
     * True from a restart at the end until the first ticker tick that sees the player running;
     * while set, a start failure or player error reloads the url instead of reporting an error.
     */
    private var restartPending: Boolean = false
    /**
     * Lets pause tell a coordinator-driven pause from one made by the owner, so only the latter is
     * reported to PlaybackCoordinator.
     */
    private var pausingInternally: Boolean = false
    private var tickerJob: Job? = null
    /**
     * Incremented by reset; each player's callbacks capture the value at creation and return early
     * once it differs.
     */
    private var playbackGeneration: Int = 0
    private var playbackSession: PlaybackSession? = null
    /**
     * Focus taken through AbstractAudioManager on SDK 37 and above; abandonAudioFocus2 clears it.
     */
    private var compatFocusRequested: Boolean = false
    /**
     * Focus taken through the platform AudioManager for PCM playback below SDK 37;
     * abandonAudioFocus2 clears it.
     */
    private var audioFocusHeld: Boolean = false
    /**
     * Held weakly so the player does not keep the owner view alive.
     */
    private var ownerView: WeakReference<View?> = WeakReference(null)

    /**
     * Both managers are lazy, so neither is created until audio focus is first requested.
     */
    private val audioFocusManagerLazy = lazy {
        AudioManagerCompat.createAudioManager(ModuleCommon.instance.app)
    }
    private val audioFocusManager: AbstractAudioManager
        get() = audioFocusManagerLazy.value

    private val pcmAudioManagerLazy = lazy {
        ModuleCommon.instance.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
    private val pcmAudioManager: AudioManager
        get() = pcmAudioManagerLazy.value

    companion object {
        private const val TAG = "UnifiedAgentAudioPreview"
        private const val TICK_INTERVAL_MS = 250L
    }

    /**
     * Stored so that a player created by a later load gets the same surface; exceptions from the
     * current player are swallowed.
     */
    fun setSurface(surface: Surface?) {
        this.surface = surface
        runCatching { mediaPlayer?.setSurface(surface) }
    }

    /**
     * reset runs first so the generation is bumped before the new player captures it. A blank url
     * leaves only an error state and no player; a non-blank rawPcmConfig takes the PCM path and
     * skips MediaPlayer entirely.
     */
    fun load(url: String, rawPcmConfig: String = "", autoPlay: Boolean = false) {
        reset()
        previewUrl = url
        this.rawPcmConfig = rawPcmConfig
        playPending = autoPlay
        restartPending = false
        if (url.isBlank()) {
            _stateFlow.value = UnifiedAgentAudioPlayerState(
                errorMessage = getString(R.string.unified_agent_audio_preview_empty)
            )
            return
        }
        _stateFlow.value = UnifiedAgentAudioPlayerState(isLoading = true)
        if (rawPcmConfig.isNotBlank()) {
            preparePcm(url, rawPcmConfig)
            return
        }

        // Callbacks from a player released by a later load are ignored via the generation check.
        val generation = playbackGeneration
        mediaPlayer = MediaPlayer().apply {
            setSurface(surface)
            setOnVideoSizeChangedListener { mediaPlayer: MediaPlayer, videoWidth: Int, videoHeight: Int ->
                if (generation != playbackGeneration) return@setOnVideoSizeChangedListener
                _stateFlow.value = _stateFlow.value.copy(
                    videoWidth = videoWidth,
                    videoHeight = videoHeight,
                )
            }
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            setOnPreparedListener { mediaPlayer ->
                if (generation != playbackGeneration) return@setOnPreparedListener
                // playPending is cleared before starting, so a later prepared callback cannot
                // start playback a second time.
                val shouldPlay = playPending
                playPending = false
                _stateFlow.value = _stateFlow.value.copy(
                    positionMs = 0L,
                    durationMs = mediaPlayer.duration.coerceAtLeast(0).toLong(),
                    isLoading = false,
                    isPrepared = true,
                    isEnded = false,
                    errorMessage = null,
                )
                if (shouldPlay) {
                    startMediaPlayer(mediaPlayer)
                }
            }
            setOnCompletionListener { mediaPlayer ->
                if (generation != playbackGeneration) return@setOnCompletionListener
                // On completion the session is stopped, focus is released and the position jumps
                // to the duration, so the UI shows the end rather than the last tick.
                playbackSession?.let { PlaybackCoordinator.sessionDidStop(it) }
                abandonAudioFocus2()
                stopTicker()
                restartPending = false
                _stateFlow.value = _stateFlow.value.copy(
                    positionMs = _stateFlow.value.durationMs,
                    isPlaying = false,
                    isEnded = true,
                )
            }
            setOnErrorListener { mediaPlayer: MediaPlayer, what: Int, extra: Int ->
                if (generation != playbackGeneration) return@setOnErrorListener true
                // A failure while restarting from the end is retried by loading the url again.
                if (restartPending && previewUrl.isNotBlank()) {
                    replay()
                    return@setOnErrorListener true
                }
                playbackSession?.let { PlaybackCoordinator.sessionDidStop(it) }
                BLog.w(TAG, "audio preview player error what=$what extra=$extra")
                abandonAudioFocus2()
                stopTicker()
                _stateFlow.value = _stateFlow.value.copy(
                    isLoading = false,
                    isPrepared = false,
                    isPlaying = false,
                    errorMessage = getString(R.string.unified_agent_audio_preview_error),
                )
                true
            }
            // If setDataSource or prepareAsync throws, the player stays assigned but the state is
            // replaced by one that holds only the error.
            runCatching {
                setDataSource(url)
                prepareAsync()
            }.onFailure { throwable ->
                BLog.w(TAG, "prepare audio preview failed error=${throwable.message.orEmpty()}")
                _stateFlow.value = UnifiedAgentAudioPlayerState(
                    errorMessage = getString(R.string.unified_agent_audio_preview_error),
                )
            }
        }
    }

    /**
     * The coordinator session is created once and reused until reset drops it. When checkCanPlay
     * refuses, the state is left unchanged; when focus is refused, isPlaying is cleared. The new
     * state is built from the snapshot taken before start.
     */
    private fun startMediaPlayer(player: MediaPlayer) {
        val state = _stateFlow.value
        val session = playbackSession ?: PlaybackCoordinator.register(
            controllable = this,
            scene = "direct_audio_result",
        ).also { playbackSession = it }
        if (!PlaybackCoordinator.checkCanPlay(session)) return
        if (!requestAudioFocusForPlayback()) {
            _stateFlow.value = state.copy(isPlaying = false)
            return
        }
        runCatching {
            player.start()
        }.onSuccess {
            PlaybackCoordinator.sessionDidPlay(session)
            _stateFlow.value = state.copy(
                isPlaying = true,
                isEnded = false,
                errorMessage = null,
            )
            startTicker()
        }.onFailure { throwable ->
            if (mediaPlayer !== player) return@onFailure
            if (restartPending) {
                replay()
            } else {
                reportError(from = "start", throwable = throwable)
            }
        }
    }

    /**
     * Clearing playPending stops a queued auto start from firing after the user pauses during
     * loading.
     */
    fun pause() {
        playPending = false
        if (!pausingInternally) {
            playbackSession?.let { PlaybackCoordinator.sessionDidPauseByOwner(it) }
        }
        // The PCM path returns early and never touches the ticker, because its position arrives
        // through onProgress.
        rawPcmPlayer?.let { player ->
            player.pause()
            abandonAudioFocus2()
            _stateFlow.value = _stateFlow.value.copy(isPlaying = false)
            return
        }
        val player = mediaPlayer ?: run {
            abandonAudioFocus2()
            return
        }
        runCatching {
            if (player.isPlaying) {
                player.pause()
            }
            // The position is read after pausing, so the stored position matches the point where
            // playback stopped.
            player.currentPosition.coerceAtLeast(0)
        }.onSuccess { position ->
            abandonAudioFocus2()
            stopTicker()
            _stateFlow.value = _stateFlow.value.copy(
                positionMs = position.toLong(),
                isPlaying = false,
            )
        }.onFailure { throwable ->
            reportError("pause", throwable)
        }
    }

    /**
     * Seeks are ignored until preparation finishes and while an error is shown. The PCM path
     * clamps the target to 0..duration, so with a duration of 0 every seek lands at 0.
     */
    fun seekTo(positionMs: Long) {
        rawPcmPlayer?.let { player ->
            val state = _stateFlow.value
            if (state.isPrepared && state.errorMessage == null) {
                val safePositionMs = positionMs.coerceIn(0L, state.durationMs)
                player.seekTo(safePositionMs)
                _stateFlow.value = state.copy(
                    positionMs = safePositionMs,
                    isEnded = false,
                )
            }
            return
        }
        val player = mediaPlayer ?: return
        val state = _stateFlow.value
        if (!state.isPrepared || state.errorMessage != null) return
        // MediaPlayer.seekTo takes an Int, so the target is capped at Int.MAX_VALUE; for example,
        // with an unknown duration of 0, a request for 5_000_000_000 becomes 2147483647.
        val maxPositionMs = if (state.durationMs > 0) {
            state.durationMs.coerceAtMost(Int.MAX_VALUE.toLong())
        } else {
            Int.MAX_VALUE.toLong()
        }
        val safePositionMs = positionMs.coerceIn(0L, maxPositionMs)
        runCatching {
            player.seekTo(safePositionMs.toInt())
        }.onSuccess {
            _stateFlow.value = _stateFlow.value.copy(
                positionMs = safePositionMs,
                isEnded = false,
            )
        }.onFailure { throwable ->
            reportError("seek", throwable)
        }
    }

    /**
     * Reloading with autoPlay makes the prepared callback start playback once the new player is
     * ready.
     */
    private fun replay() {
        if (previewUrl.isBlank()) {
            reportError(from = "replay", throwable = IllegalStateException("missing preview url"))
            return
        }
        load(previewUrl, rawPcmConfig, autoPlay = true)
    }

    /**
     * The generation is bumped first so that any callback still in flight from the old players is
     * dropped. The session is unregistered so the next start registers a fresh one. The state flow
     * keeps its last value until a load replaces it.
     */
    fun reset() {
        playbackGeneration++
        playPending = false
        restartPending = false
        previewUrl = ""
        rawPcmConfig = ""
        rawPcmPlayer?.stop()
        rawPcmPlayer = null
        PlaybackCoordinator.unregister(this)
        playbackSession = null
        abandonAudioFocus2()
        stopTicker()
        runCatching { mediaPlayer?.release() }
        mediaPlayer = null
    }

    override val playbackOwnerView: View? get() = ownerView.get()
    /**
     * The PCM player has no isPlaying query, so the published state stands in for it;
     * MediaPlayer.isPlaying can throw in some states, so an exception reads as false.
     */
    override val playbackIsActuallyPlaying: Boolean
        get() = if (rawPcmPlayer != null) {
            _stateFlow.value.isPlaying
        } else {
            runCatching { mediaPlayer?.isPlaying == true }.getOrDefault(false)
        }
    override val playbackIsMuted: Boolean get() = false

    /**
     * finally clears the flag even if pause throws, so later owner pauses are still reported.
     */
    override fun pausePlayback() {
        pausingInternally = true
        try {
            pause()
        } finally {
            pausingInternally = false
        }
    }

    /**
     * play toggles, so the check keeps a resume from pausing a player that is already running.
     */
    override fun resumePlayback() {
        if (!playbackIsActuallyPlaying) {
            play()
        }
    }

    /**
     * Decision order on the MediaPlayer path: a running player is paused; a prepared player
     * starts, first rewinding to 0 if it has ended; a start during loading is queued; otherwise,
     * for example after an error, the stored url is reloaded with autoPlay.
     */
    fun play() {
        rawPcmPlayer?.let { player ->
            startPcmPlayer(player)
            return
        }
        val state = _stateFlow.value
        val player = mediaPlayer
        if (player != null && state.errorMessage == null && state.isPrepared) {
            if (runCatching { player.isPlaying }.getOrDefault(false)) {
                pause()
                return
            }
            if (state.isEnded) {
                // Set before seeking, so that a failed seek, start or player error falls back to a
                // full reload.
                restartPending = true
                val seekResult = runCatching { player.seekTo(0) }
                // A reload happens only if this player is still current; if a load has replaced
                // it, nothing more is done.
                if (seekResult.isFailure || mediaPlayer !== player) {
                    if (mediaPlayer === player) {
                        replay()
                    }
                    return
                }
            }
            startMediaPlayer(player)
            return
        }
        if (player != null && state.isLoading && state.errorMessage == null) {
            playPending = true
            return
        }
        if (previewUrl.isBlank()) return
        load(previewUrl, rawPcmConfig, autoPlay = true)
    }

    fun setOwnerView(view: View?) {
        ownerView = WeakReference(view)
    }

    /**
     * Mirrors play for PCM: a start during loading is queued, an error or unprepared state
     * reloads, and a playing state toggles to pause. An ended clip is rewound to 0 before resume.
     */
    private fun startPcmPlayer(player: UnifiedAgentRawPcmPlayer) {
        val state = _stateFlow.value
        if (state.errorMessage != null || !state.isPrepared) {
            if (state.isLoading && state.errorMessage == null) {
                playPending = true
                return
            }
            if (previewUrl.isBlank()) return
            load(previewUrl, rawPcmConfig, autoPlay = true)
            return
        }
        if (state.isPlaying) {
            pause()
            return
        }
        val session = playbackSession ?: PlaybackCoordinator.register(
            controllable = this,
            scene = "direct_audio_result",
        ).also { playbackSession = it }
        if (!PlaybackCoordinator.checkCanPlay(session)) return
        if (!requestAudioFocusForPlayback()) return
        if (state.isEnded) {
            player.seekTo(0L)
        }
        player.resume()
        PlaybackCoordinator.sessionDidPlay(session)
        _stateFlow.value = state.copy(isPlaying = true, isEnded = false)
    }

    /**
     * onPrepared replaces the whole state, which clears loading and any error, and then honours a
     * queued start through play.
     */
    private fun preparePcm(url: String, config: String) {
        val generation = playbackGeneration
        rawPcmPlayer = UnifiedAgentRawPcmPlayer(
            scope = scope,
            onPrepared = { durationMs ->
                if (playbackGeneration == generation) {
                    val shouldPlay = playPending
                    playPending = false
                    _stateFlow.value = UnifiedAgentAudioPlayerState(
                        durationMs = durationMs,
                        isPrepared = true
                    )
                    if (shouldPlay) {
                        play()
                    }
                }
            },
            onProgress = { positionMs, isEnded ->
                if (playbackGeneration == generation) {
                    // At the end the session stops and focus is released. isEnded stays true
                    // across later progress until a seek or start clears it, and isPlaying drops
                    // to false.
                    if (isEnded) {
                        playbackSession?.let { PlaybackCoordinator.sessionDidStop(it) }
                        abandonAudioFocus2()
                    }
                    _stateFlow.value = _stateFlow.value.copy(
                        positionMs = positionMs,
                        isPlaying = !isEnded && _stateFlow.value.isPlaying,
                        isEnded = isEnded || _stateFlow.value.isEnded
                    )
                }
            },
            onFailure = { throwable ->
                if (playbackGeneration == generation) {
                    reportError(from = "pcm", throwable = throwable)
                }
            }
        ).also {
            it.prepare(url, config)
        }
    }

    /**
     * Every 250 ms the position is published from the player. The loop ends when the player is
     * gone or has stopped. The first successful tick clears restartPending, which confirms that a
     * restart from the end worked.
     */
    private fun startTicker() {
        stopTicker()
        tickerJob = scope.launch {
            while (true) {
                delay(TICK_INTERVAL_MS)
                val player = mediaPlayer ?: break
                if (!player.isPlaying) break
                restartPending = false
                _stateFlow.value = _stateFlow.value.copy(
                    positionMs = player.currentPosition.coerceAtLeast(0).toLong(),
                    isPlaying = true,
                )
            }
        }
    }

    fun stopTicker() {
        tickerJob?.cancel()
        tickerJob = null
    }

    /**
     * Errors are logged only on the MediaPlayer path. Setting isPrepared to false makes the next
     * play reload the url.
     */
    private fun reportError(from: String, throwable: Throwable) {
        rawPcmPlayer?.pause()
        playbackSession?.let { PlaybackCoordinator.sessionDidStop(it) }
        if (rawPcmPlayer == null) {
            BLog.e(TAG, "audio preview player $from failed error=${throwable.message.orEmpty()}", throwable)
        }
        abandonAudioFocus2()
        stopTicker()
        _stateFlow.value = _stateFlow.value.copy(
            isLoading = false,
            isPrepared = false,
            isPlaying = false,
            errorMessage = getString(R.string.unified_agent_audio_preview_error),
        )
    }

    /**
     * Below SDK 37, the MediaPlayer path proceeds without requesting focus, while PCM requests
     * full gain on STREAM_MUSIC. From 37 on, playback proceeds only when AudioManagerCompat
     * reports that focus management is needed and requestFocus grants it.
     */
    private fun requestAudioFocusForPlayback(): Boolean {
        if (Build.VERSION.SDK_INT < 37) {
            if (rawPcmPlayer == null) return true
            val granted = pcmAudioManager.requestAudioFocus(
                pcmFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN,
            ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            audioFocusHeld = granted
            return granted
        }
        if (!AudioManagerCompat.isFocusManagementNeeded()) return false
        // On focus loss both players are paused and the state drops out of playing.
        compatFocusRequested = audioFocusManager.requestFocus {
            rawPcmPlayer?.pause()
            runCatching {
                val player = mediaPlayer
                if (player != null && player.isPlaying) {
                    player.pause()
                }
            }
            abandonAudioFocus2()
            stopTicker()
            _stateFlow.value = _stateFlow.value.copy(isPlaying = false)
        }
        return compatFocusRequested
    }

    /**
     * Each focus path is abandoned only while its flag says it is held, so repeated calls do
     * nothing.
     */
    private fun abandonAudioFocus2() {
        if (audioFocusHeld) {
            pcmAudioManager.abandonAudioFocus(pcmFocusListener)
            audioFocusHeld = false
        }
        if (Build.VERSION.SDK_INT >= 37 && compatFocusRequested) {
            audioFocusManager.abandonFocus()
            compatFocusRequested = false
        }
    }

    /**
     * Any change other than a full gain, including transient loss or ducking, pauses playback; the
     * pause runs in scope, and pause in turn releases focus.
     */
    private val pcmFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
            scope.launch {
                pause()
            }
        }
    }
}
