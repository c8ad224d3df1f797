/*
 * Plays a video in Compose by driving an Android MediaPlayer that renders onto a TextureView
 * hosted through AndroidView. The view's surface listener toggles isSurfaceAvailable. Together
 * with videoPath, that flag keys a LaunchedEffect that releases any previous player and surface
 * and builds a new player. The new player reads either an http(s) URL or a cached copy of a
 * bundled resource and is prepared asynchronously. Playback begins from the prepared callback, and
 * the DisposableEffect releases the player and surface when the composable leaves composition.
 */
package com.lemon.clipmonetize.biz.commerce_page.ralmedor_prod.page.subscription.ui.component

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper

@Composable
fun KmpVideoPlayer(
    modifier: Modifier,
    videoPath: String,
    loop: Boolean,
) {
    val context = LocalContext.current
    // These are held as remembered state so that the effect, the view factory and the dispose
    // callback all see the same player, view and surface across recompositions.
    var mediaPlayer: MediaPlayer? by remember { mutableStateOf<MediaPlayer?>(null) }
    var textureView: TextureView? by remember { mutableStateOf<TextureView?>(null) }
    var isSurfaceAvailable by remember { mutableStateOf(false) }
    var videoSurface: Surface? by remember { mutableStateOf<Surface?>(null) }

    // 当 textureView 和 videoPath 都准备好后初始化 MediaPlayer
    LaunchedEffect(videoPath, isSurfaceAvailable) {
        // The effect reruns whenever the flag flips, so a path set before the view is ready waits
        // until onSurfaceTextureAvailable sets the flag to true.
        if (!isSurfaceAvailable || textureView == null) return@LaunchedEffect

        try {
            // 释放旧的 MediaPlayer
            mediaPlayer?.release()
            // The Surface wrapping the old SurfaceTexture is released and cleared so that a fresh
            // one is created below rather than reused.
            videoSurface?.release()
            videoSurface = null
            val player = MediaPlayer()
            mediaPlayer = player
            player.apply {
                // loop is read only when the player is built and is not an effect key, so changing
                // it alone does not rebuild the player.
                isLooping = loop

                // 设置数据源 file path
                if (videoPath.startsWith("http://") || videoPath.startsWith("https://")) {
                    setDataSource(videoPath)
                } else {
                    // 本地路径
                    val bytes = Res.readBytes(videoPath)
                    // The name comes from the path's hashCode, so the same path reuses and
                    // overwrites one cache file on each rebuild, and different paths with equal
                    // hash codes share a file.
                    val tempFile = PolarisFileWrapper(context.cacheDir, "temp_video_${videoPath.hashCode()}.mp4")
                    PolarisFileOutputStreamWrapper(tempFile).use { fos -> fos.write(bytes) }

                    setDataSource(tempFile.absolutePath)
                }

                // 绑定 TextureView 的 SurfaceTexture
                val surfaceTexture = textureView?.surfaceTexture
                // If the view has no SurfaceTexture yet, the player is prepared without a video
                // output.
                if (surfaceTexture != null) {
                    val newSurface = Surface(surfaceTexture)
                    videoSurface = newSurface
                    setSurface(newSurface)
                }

                prepareAsync()

                setOnPreparedListener {
                    start()
                    KMPLog.warning("KmpVideoPlayer", "Video started playing: $videoPath")
                }

                setOnErrorListener { _, what, extra ->
                    KMPLog.debug("KmpVideoPlayer", "MediaPlayer error: what=$what, extra=$extra")

                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call an OnCompletionListener.
                    true
                }
            }
        } catch (e: Exception) {
            // Failures from reading the resource, writing the file or setDataSource are only
            // logged, and mediaPlayer may still hold the player created above.
            KMPLog.debug("KmpVideoPlayer", "Failed to initialize MediaPlayer $e")
        }
    }

    // 清理 MediaPlayer
    DisposableEffect(Unit) {
        onDispose {
            mediaPlayer?.release()
            mediaPlayer = null
            videoSurface?.release()
            videoSurface = null
            KMPLog.warning("KmpVideoPlayer", "MediaPlayer released")
        }
    }

    Box(
        modifier = modifier.background(Color.Black),
        contentAlignment = Alignment.Center
    ) {
        AndroidView(
            factory = { ctx ->
                TextureView(ctx).apply {
                    // Storing the view lets the effect reach its surfaceTexture, and factory runs
                    // once per AndroidView instance.
                    textureView = this
                    surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                        override fun onSurfaceTextureAvailable(
                            surface: SurfaceTexture,
                            width: Int,
                            height: Int
                        ) {
                            isSurfaceAvailable = true
                            KMPLog.warning("KmpVideoPlayer", "SurfaceTexture available: ${width}x${height}")
                        }

                        override fun onSurfaceTextureSizeChanged(
                            surface: SurfaceTexture,
                            width: Int,
                            height: Int
                        ) {}

                        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                            isSurfaceAvailable = false
                            KMPLog.warning("KmpVideoPlayer", "SurfaceTexture destroyed")
                            // Returning true lets TextureView release the SurfaceTexture itself
                            // after this callback.
                            return true
                        }

                        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                    }
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
