/*
 * Renders the story recorder as a black full-screen page whose content is chosen by the current
 * page state, with an animated crossfade whenever that state changes. Preview and recording both
 * show the live camera card, uploading shows its own overlay, and the uploaded and failed states
 * show their result overlays. The camera card and the uploading overlay both receive the
 * shared-transition scope and the animated-content scope. State and intents flow down to every
 * overlay, while the SurfaceView created for the camera is handed back up through
 * onSurfaceCreated.
 */
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package com.bytedance.dreamina.storyimpl.recorder

import android.view.SurfaceView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.dreamina.storyimpl.recorder.ui.PreviewOverlay
import com.bytedance.dreamina.storyimpl.recorder.ui.RecordingOverlay
import com.bytedance.dreamina.storyimpl.recorder.ui.UploadFailedOverlay
import com.bytedance.dreamina.storyimpl.recorder.ui.UploadedOverlay
import com.bytedance.dreamina.storyimpl.recorder.ui.UploadingOverlay
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.dreamina.ui.utils.throttledClickable
import androidx.compose.ui.platform.LocalDensity
import com.mimenix.core.utils.ScreenUtils

/**
 * Story Recorder Screen - Root composable.
 *
 * Switches by page state between:
 * - Camera preview (PREVIEW / RECORDING): full-screen camera preview with overlay controls
 * - Uploading (UPLOADING)
 * - Uploaded (UPLOADED)
 * - Upload Failed (UPLOAD_FAILED)
 *
 * Page changes crossfade; the camera preview card uses shared bounds.
 */
@Composable
fun StoryRecorderScreen(
    state: StoryRecorderState,
    onIntent: (StoryRecorderIntent) -> Unit,
    onSurfaceCreated: (android.view.SurfaceView) -> Unit
) {
    // Theme wrapper, so every overlay below reads its colours and typography from the same theme.
    RalmedorTheme {
        // The black background shows whenever no page is fully opaque, for example in the gap
        // between a fade-out and a delayed fade-in; the click handler is empty, so background taps
        // produce no intent.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .throttledClickable {
                }
        ) {
            // Provides the SharedTransitionScope that CameraPreviewContent uses for its
            // sharedBounds and that is also passed to UploadingOverlay.
            SharedTransitionLayout {
                // Content swaps only when pageState changes; PREVIEW and RECORDING are distinct
                // targets, so moving between them also runs the default crossfade and composes a
                // fresh CameraPreviewContent, whose AndroidView factory then creates a new
                // SurfaceView and calls onSurfaceCreated again.
                AnimatedContent(
                    targetState = state.pageState,
                    transitionSpec = {
                        when {
                            // RECORDING -> UPLOADING: delayed fade-in, quick fade-out
                            initialState == RecorderPageState.RECORDING &&
                                    targetState == RecorderPageState.UPLOADING -> {
                                // Worked timing: the outgoing recording page fades out over 0–150
                                // ms and the uploading page fades in over 200–500 ms, leaving a 50
                                // ms window where only the black background is visible.
                                fadeIn(animationSpec = tween(300, delayMillis = 200)) togetherWith
                                        fadeOut(animationSpec = tween(150))
                            }
                            // UPLOADING -> PREVIEW: delayed fade-in, quick fade-out
                            initialState == RecorderPageState.UPLOADING &&
                                    targetState == RecorderPageState.PREVIEW -> {
                                // Same numbers as the recording-to-uploading branch: fade-out ends
                                // at 150 ms and fade-in runs from 200 ms to 500 ms.
                                fadeIn(animationSpec = tween(300, delayMillis = 200)) togetherWith
                                        fadeOut(animationSpec = tween(150))
                            }
                            // Default crossfade
                            else -> {
                                // Both sides animate over the same 300 ms with no delay, so old
                                // and new pages overlap for the whole transition.
                                fadeIn(animationSpec = tween(300)) togetherWith
                                        fadeOut(animationSpec = tween(300))
                            }
                        }
                    },
                    label = "PageStateTransition"
                ) { page ->
                    when (page) {
                        // Both states render the same composable; which control overlay appears is
                        // decided inside it by state.isRecording, not by page.
                        RecorderPageState.PREVIEW,
                        RecorderPageState.RECORDING -> {
                            CameraPreviewContent(
                                state = state,
                                onIntent = onIntent,
                                onSurfaceCreated = onSurfaceCreated,
                                sharedTransitionScope = this@SharedTransitionLayout,
                                animatedVisibilityScope = this
                            )
                        }
                        // Here this@AnimatedContent is the same AnimatedContentScope that the
                        // camera branch passes as plain this, so both pages share one visibility
                        // scope per transition.
                        RecorderPageState.UPLOADING -> {
                            UploadingOverlay(
                                state = state,
                                onIntent = onIntent,
                                sharedTransitionScope = this@SharedTransitionLayout,
                                animatedVisibilityScope = this@AnimatedContent
                            )
                        }
                        // Gets no shared-transition scopes, so entering or leaving this page is
                        // only the crossfade above.
                        RecorderPageState.UPLOADED -> {
                            UploadedOverlay(
                                state = state,
                                onIntent = onIntent
                            )
                        }
                        // Like the uploaded page, only crossfades; retry or dismiss handling comes
                        // through onIntent.
                        RecorderPageState.UPLOAD_FAILED -> {
                            UploadFailedOverlay(
                                state = state,
                                onIntent = onIntent
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Camera preview content with recording or preview controls.
 */
@Composable
fun CameraPreviewContent(
    state: StoryRecorderState,
    onIntent: (StoryRecorderIntent) -> Unit,
    onSurfaceCreated: (android.view.SurfaceView) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    // Enters the shared scope so sharedBounds and rememberSharedContentState can be called.
    with(sharedTransitionScope) {
        // Registers the card under the key "shared_preview_card", so content in another page with
        // the same key animates its bounds to or from this card. Bounds move over 400 ms with
        // FastOutSlowInEasing, the card fades in over 300 ms, and it fades out from 100 ms to 500
        // ms. It is clipped to 28 dp rounded corners while drawn in the overlay.
        val baseModifier = Modifier
            .fillMaxSize()
            .sharedBounds(
                sharedContentState = rememberSharedContentState(key = "shared_preview_card"),
                animatedVisibilityScope = animatedVisibilityScope,
                enter = fadeIn(animationSpec = tween(300)),
                exit = fadeOut(animationSpec = tween(400, delayMillis = 100)),
                boundsTransform = { _, _ ->
                    tween(
                        durationMillis = 400,
                        easing = FastOutSlowInEasing
                    )
                },
                clipInOverlayDuringTransition = OverlayClip(RoundedCornerShape(28.dp))
            )
        // Children stack in declaration order: camera surface at the bottom, then the two
        // gradients, then the controls on top.
        Box(
            modifier = baseModifier
        ) {
            // Camera preview SurfaceView
            AndroidView(
                factory = { context ->
                    SurfaceView(context).also { surfaceView ->
                        onSurfaceCreated(surfaceView)
                    }
                },
                modifier = Modifier.fillMaxSize()
            )

            // Gradient overlay at top
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .align(Alignment.TopCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Black.copy(alpha = 0.2f),
                                Color.Transparent
                            )
                        )
                    )
            )

            // Gradient overlay at bottom
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.4f)
                            )
                        )
                    )
            )

            // Controls layer (below status bar)
            val context = LocalContext.current
            // The status bar height comes back in pixels and is converted with the current
            // density; for example, 96 px at density 3 gives 32 dp, so the controls start 40 dp
            // from the top.
            val statusBarHeight =
                with(LocalDensity.current) { ScreenUtils.statusBarHeight(context).toDp() }
            // Only the controls are padded; the surface and gradients above still fill the whole
            // card beneath the status bar.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = statusBarHeight + 8.dp)
            ) {
                // Chosen from the isRecording flag rather than pageState, so the overlay follows
                // that flag even while the page state stays the same.
                if (state.isRecording) {
                    RecordingOverlay(
                        state = state,
                        onIntent = onIntent
                    )
                } else {
                    // Shown whenever isRecording is false, including while the page state is
                    // RECORDING if the flag has not yet turned true.
                    PreviewOverlay(
                        state = state,
                        onIntent = onIntent
                    )
                }
            }
        }
    }
}
