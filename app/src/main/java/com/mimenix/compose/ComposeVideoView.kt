/*
 * Hosts a TextureVideoView inside Compose through AndroidView. The factory builds the view once,
 * sizes it to fill its parent and hooks up the completion and prepared callbacks. Each update pass
 * reapplies scale, looping, volume and play state. The source is reloaded only when the URL
 * differs from the view's current path. onRelease frees the player when the view leaves
 * composition.
 */
package com.mimenix.compose

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.mimenix.loom.player.TextureVideoView

@Composable
fun ComposeVideoView(
    modifier: Modifier = Modifier,
    url: String,
    play: Boolean = true,
    looping: Boolean = true,
    muted: Boolean = false,
    scaleType: TextureVideoView.ScaleType = TextureVideoView.ScaleType.FIT_CENTER,
    onCompletion: (() -> Unit)? = null,
    onPrepared: (() -> Unit)? = null,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextureVideoView(context, null).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // Both listeners forward to the optional callbacks and do nothing when those
                // callbacks are null.
                setOnCompletionListener { onCompletion?.invoke() }
                setPreparedListener { onPrepared?.invoke() }
            }
        },
        update = { videoView ->
            videoView.setScaleType(scaleType)
            videoView.setLooping(looping)
            videoView.setVolume(if (muted) 0f else 1f)
            // Only reload the source when the path actually changed
            if (videoView.videoPath != url) {
                videoView.setVideoPath(url)
            }
            if (play) {
                // start or pause runs on every update pass, so the play flag is reasserted
                // whenever the update block runs again.
                videoView.start()
            } else {
                videoView.pause()
            }
        },
        onRelease = { videoView ->
            videoView.release()
        },
    )
}
