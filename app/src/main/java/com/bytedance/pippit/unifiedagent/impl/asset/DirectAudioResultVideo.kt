/*
 * Renders the audio preview for a video asset: a cover-with-play-icon placeholder, and a live view
 * that passes a Surface from a TextureView to the caller through onSurface and letterboxes frames
 * to the video's aspect ratio. A VideoSurfaceHolder keyed on the item's stableId holds the current
 * Surface and video size. The DisposableEffect fills it when the view already has a texture, and
 * the texture listener fills it otherwise. Disposal or texture destruction sends onSurface(null)
 * and releases the holder.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.facebook.drawee.drawable.ScalingUtils
import com.fission.resource.monetization.R
import com.mimenix.core.utils.getString

// 按视频宽高比等比缩放 TextureView 的内容（居中适配），避免画面被拉伸
fun scaleTextureView(textureView: TextureView, videoW: Int, videoH: Int) {
    // An unlaid-out view or an unknown video size returns early, which avoids dividing by zero and
    // keeps the previous transform.
    if (textureView.width <= 0 || textureView.height <= 0 || videoW <= 0 || videoH <= 0) return
    // Example: a 1080x1920 view and a 1920x1080 video give scale = min(0.5625, 1.78) = 0.5625, so
    // x = 1.0 and y = 607.5 / 1920 ≈ 0.316, centring the frame vertically.
    val scale = minOf(textureView.width / videoW.toFloat(), textureView.height / videoH.toFloat())
    val matrix = Matrix()
    // The TextureView stretches content to its bounds, so these factors shrink it back around the
    // centre.
    matrix.setScale(
        videoW * scale / textureView.width,
        videoH * scale / textureView.height,
        textureView.width / 2f,
        textureView.height / 2f,
    )
    textureView.setTransform(matrix)
}

/** 视频资产音频预览占位：使用视频封面铺底，并叠加播放图标。 */
@Composable
fun DirectAudioResultVideoPlaceholder(item: UnifiedAgentAssetItem) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // With a blank cover only the play icon is drawn.
        if (item.coverUrl.isNotBlank()) {
            FrescoDraweeViewImage(
                imageUrl = item.coverUrl,
                false,
                0,
                scaleType = ScalingUtils.ScaleType.FIT_CENTER,
                modifier = Modifier.fillMaxSize(),
            )
        }
        Icon(
            painter = painterResource(R.drawable.ic_play),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = Color.Unspecified,
        )
    }
}

/** 视频资产音频预览：渲染视频帧到 TextureView，并按视频尺寸等比适配。 */
@Composable
fun DirectAudioResultVideo(
    state: UnifiedAgentAudioPreviewUiState,
    onSurface: (Surface?) -> Unit,
    onPlay: () -> Unit,
) {
    val currentOnSurface by rememberUpdatedState(onSurface)
    val item = state.item
    // A new holder per stableId makes the effect below dispose the old one, so the caller gets
    // null and the old Surface is released before the new item attaches.
    val holder = remember(item?.stableId) { VideoSurfaceHolder() }
    val currentHolder by rememberUpdatedState(holder)
    // A one-slot array keeps the view reference across recompositions without triggering
    // recomposition when it is set.
    val viewRef = remember { arrayOfNulls<TextureView>(1) }
    DisposableEffect(holder) {
        val view = viewRef[0]
        // If the texture already exists when the holder changes, onSurfaceTextureAvailable will
        // not fire again, so the Surface is created here.
        if (view != null && view.isAvailable) {
            holder.surface = Surface(view.surfaceTexture)
            currentOnSurface(holder.surface)
        }
        onDispose {
            currentOnSurface(null)
            holder.release()
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .throttledClickable(onClick = onPlay),
        contentAlignment = Alignment.Center,
    ) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                TextureView(context).apply {
                    viewRef[0] = this
                    surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                            // Releasing first drops any Surface left from an earlier texture
                            // before the replacement is stored.
                            currentHolder.release()
                            val surf = Surface(surface)
                            currentHolder.surface = surf
                            currentOnSurface(currentHolder.surface)
                            // The size may still be 0 until update runs, in which case scaling is
                            // skipped and redone from update.
                            scaleTextureView(this@apply, currentHolder.width, currentHolder.height)
                        }

                        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                            currentOnSurface(null)
                            currentHolder.release()
                            // Returning true lets the TextureView release the SurfaceTexture
                            // itself.
                            return true
                        }

                        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                            scaleTextureView(this@apply, currentHolder.width, currentHolder.height)
                        }

                        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
                    }
                }
            },
            update = { textureView ->
                holder.width = state.width
                holder.height = state.height
                scaleTextureView(textureView, state.width, state.height)
            },
        )

        // The cover hides the empty texture only before playback has advanced, while not preparing
        // and with no error.
        if (state.positionMs == 0L && !state.isPreparing && state.errorMessage == null && !item?.coverUrl.isNullOrBlank()) {
            FrescoDraweeViewImage(
                imageUrl = item.coverUrl,
                false,
                0,
                scaleType = ScalingUtils.ScaleType.FIT_CENTER,
                modifier = Modifier.fillMaxSize(),
            )
        }

        // The icon is hidden only while preparing.
        if (state.isPreparing == false) {
            Icon(
                painter = painterResource(R.drawable.ic_play),
                contentDescription = R.string.shared_pippit_play.getString(),
                modifier = Modifier.size(48.dp),
                tint = Color.Unspecified,
            )
        }
    }
}
