/*
 * Hosts a TextureVideoView inside a Compose layout and sets the host activity's screen orientation
 * from the landscape flag.
 */
package com.mimenix.loom.player

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun VideoPlayer(
    modifier: Modifier?,
    src: String,
    landscape: Boolean,
    enabled: Boolean,
    paused: Boolean,
    looping: Boolean,
    muted: Boolean,
    showControls: Boolean,
    placeholderColor: Int?,
    volume: Float?,
    onLoading: (Boolean) -> Unit,
    onError: (String) -> Unit
) {
    val context = LocalContext.current
    // Null when the context is not an Activity, and the safe calls below then skip the orientation
    // change.
    val activity = context as? Activity

    // Keyed on landscape, so the orientation request reruns only when that flag changes.
    LaunchedEffect(landscape) {
        if (landscape) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            // Unspecified hands orientation back to the system rather than forcing portrait.
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    onLoading(true)
    // The factory builds the view once, so src, looping, muted and showControls apply only at
    // creation; the update block also runs on recomposition, so later changes to paused and
    // placeholder color reach the existing view.
    AndroidView(
        factory = { ctx ->
            TextureVideoView(
                context = ctx,
                src = src,
                looping = looping,
                muted = muted,
                showControls = showControls,
                initialPlay = !paused,
                initialPlaceholderColor = placeholderColor,
                onLoading = onLoading,
                onError = onError
            )
        },
        modifier = modifier ?: Modifier.fillMaxSize(),
        update = { view ->
            view.setPlaceholderColor(placeholderColor)
            view.setPlaying(!paused)
        }
    )
}
