/*
 * Wraps an Android MediaPlayer so that every player call runs on one dedicated HandlerThread.
 * Public methods only post messages to workHandler, and its handleMessage dispatches them in
 * arrival order to the private internal methods. Listener callbacks travel the other way: they are
 * reposted from the work thread onto the main looper through mainHandler. The player itself is
 * created by the first message queued in init, and a data source must be queued before play. After
 * release ends the thread, later messages are no longer delivered.
 */
package com.mimenix.gallery.player

import android.media.MediaDataSource
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Size
import android.view.Surface
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.resumeIfActive
import com.mimenix.gallery.api.IGalleryLivePhoto
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.libmedia.AbstractAudioManager
import com.mimenix.libmedia.AudioManagerCompat
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.DecryptStreamMediaDataSource
import com.mimenix.ve.api.CryptoKeyStoreHelper
import kotlinx.coroutines.suspendCancellableCoroutine

class VideoPlayer: IPlayer {

    /**
     * Built only on the work thread by createPlayer, so it is null until that first message runs,
     * and the ?. calls made before then do nothing.
     */
    private var mediaPlayer: MediaPlayer? = null

    private var listener: VideoPlayerListener? = null

    /**
     * Set by prepareSync on the work thread and reset by stopInternal, so the first play or seek
     * after a stop prepares again synchronously.
     */
    var prepared: Boolean = false
        private set

    var released: Boolean = false

    /**
     * Kept so that stopInternal and releaseInternal can pass the decrypting stream to validate and
     * then drop it; it is assigned on the caller's thread in setDecryptedDataSource.
     */
    private var decryptDataSource: DecryptStreamMediaDataSource? = null

    private val workThread: HandlerThread = HandlerThread("t-player-lv")

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Cleared when a file path fails the exist/readable check; play and setSpeed then log and
     * return instead of queuing, and any later accepted source sets it back to true.
     */
    private var dataSourceValid: Boolean = true

    private val audioFocusManager: AbstractAudioManager by lazy {
        AudioManagerCompat.createAudioManager(ModuleCommon.getApplication2())
    }

    lateinit var workHandler: Handler

    /**
     * The thread must be started before its looper is read, and the create message queued here is
     * the first the handler runs, ahead of anything sent after construction.
     */
    init {
        workThread.start()
        // all MediaPlayer calls run on the work thread
        workHandler = object : Handler(workThread.looper) {
            override fun handleMessage(msg: Message) {
                // Any exception from a branch is logged and swallowed here, so one failing
                // MediaPlayer call does not end the work thread.
                try {
                    when (msg.what) {
                        MSG_PLAY -> {
                            // An Int in obj is treated as a position, which prepares if needed,
                            // seeks there and starts; a message without obj, as play sends, only
                            // prepares and starts.
                            val position = msg.obj
                            if (position is Int) {
                                doSeek(position)
                            } else {
                                doPlay()
                            }
                        }
                        MSG_PAUSE -> pauseInternal()
                        MSG_STOP -> stopInternal()
                        MSG_RELEASE -> releaseInternal()
                        MSG_SET_DATA_SOURCE -> setDataSourceInternal(msg.obj as String)
                        MSG_SEEK_TO -> seekToInternal(msg.obj as Int)
                        // A non-Surface obj makes the handler return without touching the player.
                        MSG_SET_SURFACE -> setSurfaceInternal(msg.obj as? Surface ?: return)
                        MSG_CREATE_PLAYER -> createPlayer()
                        // Query messages carry the caller's callback as obj; the value is read
                        // here on the work thread and passed to it, and runCatching drops any
                        // exception from the callback.
                        MSG_GET_DURATION -> runCatching {
                            (msg.obj as? (Int) -> Unit)?.invoke(getVideoHeight())
                        }
                        MSG_GET_CURRENT_POSITION -> runCatching {
                            (msg.obj as? (Int) -> Unit)?.invoke(getVideoWidth())
                        }
                        MSG_CHECK_PLAYING -> runCatching {
                            (msg.obj as? (Boolean) -> Unit)?.invoke(isPrepared())
                        }
                        // The MediaDataSource overload only exists from API 23, so on older
                        // versions this message is dropped.
                        MSG_SET_DATA_SOURCE_FOR_DECRYPT -> if (Build.VERSION.SDK_INT >= 23) {
                            setMediaDataSource(msg.obj as MediaDataSource)
                        }
                        else -> super.handleMessage(msg)
                    }
                } catch (e: Exception) {
                    BLog.warn(TAG, "workHandler handleMsg error, $msg, $e")
                }
            }
        }
        workHandler.obtainMessage(MSG_CREATE_PLAYER).sendToTarget()
    }

    private var dataSource: String = "VideoPlayer-${this.hashCode()}"

    override fun getDataSource(): String = dataSource

    /**
     * An empty uri means the file check in the three-argument overload applies to this path.
     */
    override fun setDataSource(path: String) = setDataSource(path, "", null)

    /**
     * Read directly on the calling thread rather than through the work thread.
     */
    override fun isPlaying(): Boolean = mediaPlayer?.isPlaying ?: false

    override fun isLooping(): Boolean = mediaPlayer?.isLooping ?: false

    override fun setListener(listener: VideoPlayerListener) {
        this.listener = listener
    }

    interface VideoPlayerListener {
        fun onPrepared(player: VideoPlayer)

        fun onCompletion()

        fun onStart()

        fun onStopped()

        fun onVideoSizeChanged(player: VideoPlayer, width: Int, height: Int)

        fun onError(what: Int, extra: Int)
    }

    /**
     * Runs on the work thread; a failing setDataSource is only logged, so the error surfaces
     * later, when prepare in doPlay or doSeek throws into handleMessage.
     */
    private fun setMediaDataSource(dataSource: MediaDataSource) {
        try {
            log("doSetDataSource - dataSource - $dataSource")
            mediaPlayer?.setDataSource(dataSource)
        } catch (e: Exception) {
            log("doSetDataSource - fail - e - $e")
            BLog.logThrowable(TAG, e)
        }
        log("setDataSource $dataSource")
    }

    override fun setSurface(surface: Surface) {
        log("setSurface")
        workHandler.obtainMessage(MSG_SET_SURFACE, surface).sendToTarget()
    }

    override fun setDataSource(path: String, uri: String, resolution: Size?) {
        if (path.isNotEmpty() && uri.isEmpty()) {
            val file = PolarisFileWrapper(path)
            val exist = file.exists()
            val readable = file.canRead()
            if (!exist || !readable) {
                "path=$path exist=$exist readable=$readable".let {
                    BLog.error(TAG, it)
                    EnsureManager.ensureNotReachHere(it)
                }
                dataSourceValid = false
                return
            }
        }
        dataSourceValid = true
        workHandler.obtainMessage(MSG_SET_DATA_SOURCE).also {
            // For a live photo the message stays unsent until the resolver replies and the reply
            // is posted to the main thread; it then carries result.second, or else uri or path.
            // Commands posted before that reply can reach the work thread ahead of the data
            // source.
            if (SPIService.get<IGalleryLivePhoto>().isLivePhoto(path)) {
                val galleryLivePhoto = SPIService.get<IGalleryLivePhoto>()
                galleryLivePhoto.resolveLivePhoto(null, path) { result ->
                    postOnMainThread {
                        if (result?.second?.isNotEmpty() == true) {
                            it.obj = result.second
                            it.sendToTarget()
                        } else {
                            it.obj = if (uri.isNotEmpty()) uri else path
                            it.sendToTarget()
                        }
                    }
                }
            } else {
                it.obj = if (uri.isNotEmpty()) uri else path
                it.sendToTarget()
            }
        }
    }

    override fun setSpeed(speed: Int) {
        if (!dataSourceValid) {
            BLog.error(TAG, "dataSource not valid, can not play")
            return
        }
        workHandler.obtainMessage(MSG_PLAY, speed).sendToTarget()
    }

    override fun seekTo(msec: Int, accurate: Boolean) {
        workHandler.obtainMessage(MSG_SEEK_TO, msec).sendToTarget()
    }

    private fun abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= 37) {
            audioFocusManager.abandonFocus()
        }
    }

    override fun isPrepared(): Boolean {
        return try {
            mediaPlayer?.isPlaying ?: false
        } catch (e: Exception) {
            false
        }
    }

    override fun getVideoWidth(): Int {
        return try {
            mediaPlayer?.currentPosition ?: 0
        } catch (e: Exception) {
            0
        }
    }

    override fun getVideoHeight(): Int {
        return try {
            mediaPlayer?.duration ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * prepare blocks the work thread until the source is ready; if it throws, prepared stays false
     * and the exception goes to handleMessage, so start is not reached.
     */
    private fun prepareSync() {
        mediaPlayer?.prepare()
        prepared = true
        log("prepare")
    }

    /**
     * Like setSpeed, this refuses to queue anything while the last source is marked invalid.
     */
    override fun play() {
        if (!dataSourceValid) {
            BLog.error(TAG, "dataSource not valid, can not play")
            return
        }
        workHandler.obtainMessage(MSG_PLAY).sendToTarget()
    }

    override fun stop() {
        workHandler.obtainMessage(MSG_STOP).sendToTarget()
    }

    override fun release() {
        workHandler.obtainMessage(MSG_RELEASE).sendToTarget()
    }

    /**
     * MediaPlayer delivers its callbacks on the looper of the thread that built it, here the work
     * thread, and each one is reposted to the main thread. Returning true from the error listener
     * marks the error handled, so completion is not also reported.
     */
    private fun createPlayer() {
        val mp = MediaPlayer()
        mp.setOnErrorListener { _, what, extra ->
            abandonAudioFocus()
            mainHandler.post {
                BLog.error(TAG, "setOnErrorListener, $what, $extra")
                listener?.onError(what, extra)
            }
            true
        }
        mp.setOnCompletionListener {
            abandonAudioFocus()
            mainHandler.post { listener?.onCompletion() }
        }
        mp.setOnPreparedListener {
            mainHandler.post { listener?.onPrepared(this) }
        }
        mp.setOnVideoSizeChangedListener { _, width, height ->
            mainHandler.post { listener?.onVideoSizeChanged(this, width, height) }
        }
        // keep the screen on while the video is playing
        mp.setScreenOnWhilePlaying(true)
        mediaPlayer = mp
    }

    /**
     * The finally block gives up audio focus even if pause throws, but onStopped is posted only
     * when pause returned normally.
     */
    private fun pauseInternal() {
        try {
            mediaPlayer?.pause()
        } finally {
            abandonAudioFocus()
        }
        mainHandler.post { listener?.onStopped() }
        log("pause")
    }

    /**
     * When startMediaPlayer returns false, onStart is not posted.
     */
    private fun doPlay() {
        if (!prepared) {
            prepareSync()
        }
        if (!startMediaPlayer()) {
            return
        }
        mainHandler.post { listener?.onStart() }
        log("play")
    }

    /**
     * Stopping first posts onStopped and validates the decrypt source before the looper quits.
     * quit drops messages still queued, while this handler call finishes, so the player is still
     * released. If stopInternal throws, the rest of this method is skipped.
     */
    private fun releaseInternal() {
        stopInternal()
        workThread.quit()
        mediaPlayer?.release()
        if (Build.VERSION.SDK_INT >= 23) {
            decryptDataSource?.apply { DecryptStreamMediaDataSource.validate(this) }
            decryptDataSource = null
        }
        released = true
        log("release")
    }

    /**
     * A false return means start was not attempted. If start throws, focus is given back and the
     * exception is rethrown to handleMessage. The focus-loss callback calls pause, which only
     * posts a message rather than pausing inline.
     */
    private fun startMediaPlayer(): Boolean {
        if (Build.VERSION.SDK_INT >= 37) {
            if (!AudioManagerCompat.isFocusManagementNeeded()) {
                return false
            }

            val requestSuccess = audioFocusManager.requestFocus {
                pause()
            }
            if (!requestSuccess) {
                return false
            }
        }
        try {
            mediaPlayer?.start() //msg: play视频
            return true
        } catch (e: Exception) {
            abandonAudioFocus()
            throw e
        }
    }

    override fun pause() {
        workHandler.obtainMessage(MSG_PAUSE).sendToTarget()
    }

    /**
     * Resetting prepared forces the next play or seek to prepare again; if stop throws, the
     * finally still releases focus but prepared, onStopped and the decrypt cleanup are skipped.
     */
    private fun stopInternal() {
        try {
            mediaPlayer?.stop()
        } finally {
            abandonAudioFocus()
        }
        prepared = false
        mainHandler.post { listener?.onStopped() }
        if (Build.VERSION.SDK_INT >= 23) {
            decryptDataSource?.apply { DecryptStreamMediaDataSource.validate(this) }
            decryptDataSource = null
        }
        log("stop")
    }

    private fun doSeek(msec: Int) {
        if (!prepared) {
            prepareSync()
        }
        mediaPlayer?.seekTo(msec)
        if (!startMediaPlayer()) {
            return
        }
        mainHandler.post { listener?.onStart() }
        log("play")
    }

    override suspend fun getDuration(): Int = getDurationAsync()

    /**
     * Suspends until the work thread answers with mediaPlayer.duration, or 0 when there is no
     * player or the read throws. Cancellation removes the still-queued message matched by both its
     * code and this callback object. If the thread has already quit, the message is never handled
     * and the call stays suspended until cancelled.
     */
    suspend fun getDurationAsync(): Int {
        return suspendCancellableCoroutine { continuation ->
            val callback: (Int) -> Unit = { continuation.resumeIfActive(it) }
            workHandler.obtainMessage(MSG_GET_DURATION, callback)
                .sendToTarget()
            continuation.invokeOnCancellation {
                workHandler.removeMessages(MSG_GET_DURATION, callback)
            }
        }
    }

    /**
     * Uses the same file check as setDataSource. The decrypting source is then built on the
     * caller's thread with the key queried for this path, and only handing it to the player is
     * queued.
     */
    fun setDecryptedDataSource(path: String) {
        val file = PolarisFileWrapper(path)
        val exist = file.exists()
        val readable = file.canRead()
        if (!exist || !readable) {
            "path=$path exist=$exist readable=$readable".let {
                BLog.error(TAG, it)
                EnsureManager.ensureNotReachHere(it)
            }
            dataSourceValid = false
            return
        }
        dataSourceValid = true
        decryptDataSource = DecryptStreamMediaDataSource.create(path, CryptoKeyStoreHelper.getCryptoKeyStore().queryKey(path, "")).apply {
            workHandler.obtainMessage(MSG_SET_DATA_SOURCE_FOR_DECRYPT, this).sendToTarget()
        }
    }

    private fun log(msg: String) {
        BLog.info("Player(${hashCode()})", msg)
    }

    /**
     * The overload that takes a seek mode only exists from API 26; older versions fall back to the
     * plain int seek.
     */
    private fun seekToInternal(msec: Int) {
        if (Build.VERSION.SDK_INT >= 26) {
            mediaPlayer?.seekTo(msec.toLong(), MediaPlayer.SEEK_CLOSEST or MediaPlayer.SEEK_PREVIOUS_SYNC)
        } else {
            mediaPlayer?.seekTo(msec)
        }
        log("seek to $msec")
    }

    override suspend fun getCurrentPosition(): Int = getCurrentPositionAsync()

    /**
     * Works like getDurationAsync but resumes with mediaPlayer.currentPosition, or 0 when there is
     * no player or the read throws.
     */
    suspend fun getCurrentPositionAsync(): Int {
        return suspendCancellableCoroutine { continuation ->
            val callback: (Int) -> Unit = { continuation.resumeIfActive(it) }
            workHandler.obtainMessage(MSG_GET_CURRENT_POSITION, callback).sendToTarget()
            continuation.invokeOnCancellation {
                workHandler.removeMessages(MSG_GET_CURRENT_POSITION, callback)
            }
        }
    }

    /**
     * An invalid surface, for example one already released, is skipped rather than passed to the
     * player.
     */
    private fun setSurfaceInternal(surface: Surface) {
        try {
            if (!surface.isValid) {
                BLog.error(TAG, "surface invalid, maybe has been release")
                return
            }
            mediaPlayer?.setSurface(surface)
        } catch (e: Exception) {
            BLog.warn(TAG, "setSurface error, $e")
        }
    }

    private fun setDataSourceInternal(dataSource: String) {
        try {
            if (dataSource.startsWith("content://media/")) {
                mediaPlayer?.setDataSource(ModuleCommon.getApplication2(), Uri.parse(dataSource))
            } else {
                mediaPlayer?.setDataSource(dataSource)
            }
        } catch (e: Exception) {
            BLog.logThrowable(TAG, e)
        }
        log("setDataSource $dataSource")
    }

    /**
     * Each code must be distinct, because handleMessage dispatches on it and removeMessages
     * matches by it.
     */
    companion object {
        private const val TAG = "VideoPlayer"

        private const val MSG_PLAY = 1
        private const val MSG_PAUSE = 2
        private const val MSG_STOP = 3
        private const val MSG_RELEASE = 4
        private const val MSG_SET_DATA_SOURCE = 5
        private const val MSG_SEEK_TO = 6
        private const val MSG_SET_SURFACE = 7
        private const val MSG_CREATE_PLAYER = 8
        private const val MSG_GET_DURATION = 9
        private const val MSG_GET_CURRENT_POSITION = 16
        private const val MSG_CHECK_PLAYING = 17
        private const val MSG_SET_DATA_SOURCE_FOR_DECRYPT = 18
    }
}
