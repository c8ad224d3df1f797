/*
 * Wraps an IPlayer that is created only when the first data source is prepared, forwarding
 * playback calls to it and adapting a simple Listener to the player's VideoPlayerListener. Surface
 * and listener are cached in fields so prepareDataSource can hand them to a newly created or
 * replaced player. Before any data source is set, controls do nothing and getters return 0. Live
 * photos are decoded to a video file first, and encrypted files in enterprise mode go to a
 * decrypting player.
 */
package com.mimenix.gallery.preview.compose.ui

import android.os.Build
import android.view.Surface
import com.mimenix.core.context.SPIService
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.getGalleryLivePhotoService
import com.mimenix.gallery.api.GallerySettings
import com.mimenix.gallery.api.IVEPlayerFactory
import com.mimenix.gallery.player.IPlayer
import com.mimenix.gallery.player.VideoPlayer.VideoPlayerListener
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.FileEncryptUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 对IPlayer二次封装的视频播放器
 */
class VideoPlayer {
    companion object {}

    /**
     * Stays null until prepareDataSource runs, so every forwarding call before that is a no-op.
     */
    private var player: IPlayer? = null
    private var surface: Surface? = null
    private var listener: VideoPlayerListener? = null

    interface Listener {
        fun onPrepared()
        fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int)
        fun onCompleted()
        fun onSeekComplete(what: Int, extra: Int)
    }

    /**
     * Only drops the cached surface without calling into the player, so a later prepare will not
     * reattach it.
     */
    fun clearSurface() {
        surface = null
    }

    /**
     * Width and height are ignored; the surface is cached so a player created later still receives
     * it.
     */
    fun setSurface(surface: Surface, width: Int, height: Int) {
        this.surface = surface
        player?.setSurface(surface)
    }

    fun onSizeChanged(w: Int, h: Int) {
    }

    fun getDuration() = player?.duration ?: 0L

    suspend fun getCurrentPosition() = player?.currentPosition?.toLong() ?: 0L

    fun play() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun stop() {
        player?.stop()
    }

    fun release() {
        player?.release()
    }

    /**
     * The adapted listener is cached so prepareDataSource can attach it to a player created after
     * this call; onStart and onStopped are not forwarded.
     */
    fun setListener(listener: Listener) {
        val videoPlayerListener = object : VideoPlayerListener {
            override fun onCompletion() {
                listener.onCompleted()
            }

            override fun onStart() {
            }

            override fun onStopped() {
            }

            override fun onPrepared(player: com.mimenix.gallery.player.VideoPlayer?) {
                listener.onPrepared()
            }

            override fun onSeekComplete(what: Int, extra: Int) {
                listener.onSeekComplete(what, extra)
            }

            override fun onVideoSizeChanged(player: com.mimenix.gallery.player.VideoPlayer, width: Int, height: Int) {
                listener.onVideoSizeChanged(width, height)
            }
        }
        player?.setListener(videoPlayerListener)
        this.listener = videoPlayerListener
    }

    suspend fun setDataSource(path: String, originalPath: String) {
        if (getGalleryLivePhotoService().isLivePhoto(path)) {
            // 实况照片需先解码出视频文件再播放
            val decode = suspendCancellableCoroutine<String?> { continuation ->
                getGalleryLivePhotoService()
                    .decode(
                        listOf(path),
                    ) { results ->
                        val realPath = results
                            .firstOrNull()
                            ?.takeIf { it.success }
                            ?.videoPath
                        // Only the first result counts; a missing result, a failed decode or a
                        // null video path all resume with null.
                        continuation.resume(realPath)
                    }
            }
            if (decode != null) {
                // The decoded video is prepared with an empty originalPath.
                prepareDataSource(decode, "")
            } else {
                BLog.e("ComposeVideoPlayer", "Cannot decode LivePhoto: $path")
            }
            // Returning here keeps the live photo path itself from being prepared, so a failed
            // decode leaves the player unchanged.
            return
        }

        prepareDataSource(path, originalPath)
    }

    fun seekTo(index: Long, end: Boolean) {
        // The Long position is narrowed with toInt, so values beyond Int range wrap.
        player?.seekTo(index.toInt(), end)
    }

    private fun prepareDataSource(path: String, originalPath: String) {
        val enterpriseService = GalleryInjectModule.enterpriseService
        val isActive = enterpriseService?.isEnterpriseActive() ?: false
        // 企业版下的加密文件由内置播放器解密播放
        val useCustomPlayer = isActive &&
            FileEncryptUtils.isEncrypted(path) &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

        // The player is created on the first prepare and later calls reuse that instance and only
        // swap the data source; an encrypted file replaces a player that cannot decrypt it.
        if (useCustomPlayer && player !is com.mimenix.gallery.player.VideoPlayer) {
            // The old player is released before it is dropped for the decrypting one.
            player?.release()
            player = null
        }
        // An existing player is kept, so the VE player setting is read only when a new player is
        // created.
        player = (player ?: (if (useCustomPlayer) {
            com.mimenix.gallery.player.VideoPlayer()
        } else {
            val settings = SPIService.get<GallerySettings>()
            if (settings.playerConfig.enableVEPlayer) {
                SPIService.get<IVEPlayerFactory>().create()
            } else {
                com.mimenix.gallery.player.VideoPlayer()
            }
        })).apply {
            if (useCustomPlayer) {
                (this as? com.mimenix.gallery.player.VideoPlayer)?.setDecryptedDataSource(path)
            } else {
                setDataSource(path, originalPath)
            }
            // Surface and listener are reapplied after the data source is set, covering a player
            // that was just created or replaced.
            this@VideoPlayer.surface?.let { setSurface(it) }
            this@VideoPlayer.listener?.let { setListener(it) }
        }
    }
}
