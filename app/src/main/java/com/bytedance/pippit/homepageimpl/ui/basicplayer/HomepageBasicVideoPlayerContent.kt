/*
 * Builds a full-screen video player screen by stacking a VideoView-backed frame, a cover image, a
 * tap layer and overlay controls in one Box. Player events go up as HomepageBasicVideoPlayerIntent
 * values, and the resulting uiState comes back down to drive playback. Play and pause follow the
 * AndroidView update block, seeks follow a version counter, and progress is polled every 300 ms.
 * The player references are keyed by request.videoUrl and playerVersion, so changing either
 * rebuilds the view and starts with fresh references. Lifecycle pause and resume events pause the
 * frame and resume it only when state still allows playback.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

import android.media.MediaPlayer
import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.facebook.drawee.drawable.ScalingUtils
import com.mimenix.core.utils.SizeUtil
import kotlinx.coroutines.delay

@Composable
internal fun HomepageBasicVideoPlayerContent(
    uiState: HomepageBasicVideoPlayerUiState,
    onIntent: (HomepageBasicVideoPlayerIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // Insets are converted from pixels to Dp so they can be added to the dp paddings of the top
    // bar, right actions and bottom info.
    val statusBarHeight = with(density) { WindowInsets.statusBars.getTop(this).toDp() }
    val navigationBarHeight = with(density) { WindowInsets.navigationBars.getBottom(this).toDp() }

    // Later Box children draw above earlier ones and receive pointer input first, so the tap layer
    // sits over the video and cover but under every control declared after it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BackgroundColor),
    ) {
        HomepageBasicVideoLayer(
            uiState = uiState,
            onIntent = onIntent,
            modifier = Modifier.fillMaxSize(),
        )

        HomepageBasicVideoCover(
            state = uiState,
            modifier = Modifier.fillMaxSize(),
        )

        HomepageBasicVideoTapLayer(
            onTap = { onIntent(HomepageBasicVideoPlayerIntent.TogglePlay) },
            modifier = Modifier.fillMaxSize(),
        )

        HomepageBasicVideoTopBar(
            statusBarHeight = statusBarHeight,
            onIntent = onIntent,
            modifier = Modifier.align(Alignment.TopCenter),
        )

        // The actions are lifted 124 dp above the navigation bar inset, so they stay clear of the
        // bottom info drawn in the same corner.
        HomepageBasicVideoRightActions(
            uiState,
            onIntent,
            Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp, bottom = navigationBarHeight + 124.dp),
        )

        HomepageBasicVideoBottomInfo(
            uiState,
            navigationBarHeight,
            onIntent,
            Modifier.align(Alignment.BottomCenter),
        )

        // The center state is declared last, so it draws above every other layer.
        HomepageBasicVideoCenterState(
            uiState,
            onIntent,
            Modifier.align(Alignment.Center),
        )
    }
}

@Composable
private fun HomepageBasicVideoLayer(
    uiState: HomepageBasicVideoPlayerUiState,
    onIntent: (HomepageBasicVideoPlayerIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // These three remembers reset to null whenever the URL or playerVersion changes. They are
    // filled from the factory and the prepared listener so the effects below can reach the live
    // player.
    var videoView by remember(uiState.request.videoUrl, uiState.playerVersion) {
        mutableStateOf<VideoView?>(null)
    }
    var videoFrame by remember(uiState.request.videoUrl, uiState.playerVersion) {
        mutableStateOf<HomepageAspectFitVideoFrame?>(null)
    }
    var mediaPlayer by remember(uiState.request.videoUrl, uiState.playerVersion) {
        mutableStateOf<MediaPlayer?>(null)
    }
    val lifecycleOwner = LocalLifecycleOwner.current

    // rememberUpdatedState lets the long-lived lifecycle observer read the newest value without
    // re-registering. durationMs > 0 keeps it false until a positive duration is in state.
    val shouldPlay by rememberUpdatedState(
        uiState.isPlaying && !uiState.hasError && uiState.durationMs > 0L,
    )

    // A new video or player version rebuilds the underlying view.
    key(uiState.request.videoUrl, uiState.playerVersion) {
        // The factory runs once per key. Its listeners read uiState as it was when the view was
        // built.
        AndroidView(
            modifier = modifier.background(BackgroundColor),
            factory = { context ->
                val frame = HomepageAspectFitVideoFrame(
                    context,
                    { lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) },
                    { onIntent(HomepageBasicVideoPlayerIntent.PlayerCompleted) },
                )
                videoFrame = frame
                frame.videoView.apply {
                    setVideoURI(Uri.parse(uiState.request.videoUrl))
                    // On prepare, the listener sizes the frame to the video and reports the
                    // VideoView duration in milliseconds through PlayerPrepared.
                    setOnPreparedListener { player ->
                        mediaPlayer = player
                        frame.setVideoSize(player.videoWidth, player.videoHeight)
                        player.isLooping = true
                        player.setVolume(1f, 1f)
                        onIntent(HomepageBasicVideoPlayerIntent.PlayerPrepared(durationMs = duration.toLong()))
                        if (uiState.isPlaying) {
                            frame.play()
                        }
                    }
                    // Returning false leaves VideoView's own info handling in place.
                    setOnInfoListener { _, what, _ ->
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            onIntent(HomepageBasicVideoPlayerIntent.PlayerFirstFrameReady)
                        }
                        false
                    }
                    // The frame is released before PlayerCompleted is sent, so the player is torn
                    // down before state moves on.
                    setOnCompletionListener {
                        frame.release()
                        onIntent(HomepageBasicVideoPlayerIntent.PlayerCompleted)
                    }
                    // Returning true marks the error as handled. MediaPlayer then skips the
                    // completion listener, and VideoView shows no default error dialog.
                    setOnErrorListener { _, _, _ ->
                        frame.release()
                        onIntent(HomepageBasicVideoPlayerIntent.PlayerFailed)
                        true
                    }
                    // Publishing the view changes state, which relaunches the progress loop and
                    // re-registers the lifecycle observer, since both are keyed on it.
                    videoView = this
                    requestFocus()
                }
                frame
            },
            update = { frame ->
                val videoView = frame.videoView
                mediaPlayer?.isLooping = true
                mediaPlayer?.setVolume(1f, 1f)
                if (uiState.isPlaying && !uiState.hasError) {
                    if (!videoView.isPlaying) {
                        frame.play()
                    }
                } else if (videoView.isPlaying) {
                    frame.pauseVideo()
                }
            },
        )
    }

    // seekRequestVersion works as a counter, so two seeks to the same position still rerun this
    // effect, and 0 means no seek yet. For example, a change from 3 to 4 with seekPositionMs 12000
    // seeks to 12 s and resumes if playing.
    LaunchedEffect(uiState.seekRequestVersion) {
        if (uiState.seekRequestVersion > 0L) {
            videoView?.seekTo(uiState.seekPositionMs.toInt())
            if (uiState.isPlaying) {
                videoFrame?.play()
            }
        }
    }

    // The loop's state checks use the uiState captured at launch. It stops when a change in
    // isPlaying, hasError or durationMs cancels and relaunches it. If no position can be read, 0
    // is sent.
    LaunchedEffect(videoView, uiState.isPlaying, uiState.hasError, uiState.durationMs) {
        while (uiState.isPlaying && !uiState.hasError && videoView != null) {
            onIntent(
                HomepageBasicVideoPlayerIntent.ProgressTick(
                    positionMs = videoView?.currentPosition?.toLong() ?: 0L,
                ),
            )
            delay(300)
        }
    }

    // Marks the first frame as ready when the player never reports rendering start.
    LaunchedEffect(uiState.isPlaying, uiState.hasFirstFrame, uiState.hasError, uiState.isLoading) {
        // This is a 600 ms fallback. If hasFirstFrame turns true within that time, the key change
        // cancels the effect before the intent is sent.
        if (uiState.isPlaying &&
            !uiState.hasFirstFrame &&
            !uiState.hasError &&
            !uiState.isLoading
        ) {
            delay(600)
            onIntent(HomepageBasicVideoPlayerIntent.PlayerFirstFrameReady)
        }
    }

    // On pause the frame is paused unconditionally. On resume it plays only if shouldPlay holds,
    // which excludes error and zero duration.
    DisposableEffect(lifecycleOwner, videoView) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    videoFrame?.pauseVideo()
                }
                Lifecycle.Event.ON_RESUME -> {
                    if (shouldPlay) {
                        videoFrame?.play()
                    }
                }
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // When the URL or version changes, or the content leaves composition, the three player
    // references are dropped.
    DisposableEffect(uiState.request.videoUrl, uiState.playerVersion) {
        onDispose {
            videoView = null
            videoFrame = null
            mediaPlayer = null
        }
    }
}

@Composable
private fun HomepageBasicVideoTapLayer(
    onTap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is an invisible full-size box whose only job is tap detection. pointerInput(Unit) keeps
    // a single detector for the layer's lifetime.
    Box(
        modifier = modifier.pointerInput(Unit) {
            detectTapGestures { onTap() }
        },
    )
}

@Composable
private fun HomepageBasicVideoCover(
    state: HomepageBasicVideoPlayerUiState,
    modifier: Modifier = Modifier,
) {
    // The cover hides only after the first frame, with no error and no loading. For example,
    // hasFirstFrame true, hasError false and isLoading false removes it, while any error brings it
    // back.
    val showCover = !state.hasFirstFrame || state.hasError || state.isLoading
    if (!showCover) {
        return
    }

    Box(
        modifier = modifier.background(BackgroundColor),
    ) {
        val coverUrl = state.request.coverUrl
        // A null or blank cover URL leaves only the background color showing.
        if (!coverUrl.isNullOrBlank()) {
            FrescoDraweeViewImage(
                coverUrl,
                false,
                SizeUtil.dp2px(0f),
                scaleType = ScalingUtils.ScaleType.FIT_CENTER,
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(1f),
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0f)),
        )
    }
}

@Composable
private fun HomepageBasicVideoTopBar(
    statusBarHeight: Dp,
    onIntent: (HomepageBasicVideoPlayerIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top padding adds the status bar height, so the close button sits below the status bar.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 8.dp + statusBarHeight, end = 22.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HomepageBasicIconButton(
            iconRes = R.drawable.ic_web_appbar_close_24,
            contentDescription = stringResource(R.string.close),
            size = 22.dp,
            onClick = { onIntent(HomepageBasicVideoPlayerIntent.Close) },
        )
        // The 40 dp empty box is the right-hand child for SpaceBetween, which keeps the close
        // button pinned to the start.
        Box(modifier = Modifier.size(40.dp))
    }
}

/**
 * This near-black color is shared by the root, the video view and the cover, so letterbox gaps and
 * the cover background match.
 */
private val BackgroundColor = Color(0xFF050505)
