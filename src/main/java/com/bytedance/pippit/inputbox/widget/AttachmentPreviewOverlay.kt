/*
 * Shows a full-screen dialog that pages through attachment previews, drawing each item either as a
 * still image or as a video with its own player, scrub bar and time labels.
 * AttachmentPreviewOverlay owns the pager and reports the current page through onPageChanged, and
 * each page picks video when durationMs is positive. A video page keeps one player per previewUrl
 * and starts it the first time the page is selected and its TextureView exists. It pauses the
 * player when the page is swiped away or the lifecycle stops. Position comes from both the player
 * listener and a 200 ms poll, and user seeks go through a pending seekTarget that holds back those
 * updates until the seek is committed.
 */
package com.bytedance.pippit.inputbox.widget

import android.view.TextureView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.facebook.drawee.drawable.ScalingUtils
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import kotlinx.coroutines.delay

/**
 * Hosts the pager and the close/counter bar; page selection is the only state it reports outward,
 * through onPageChanged.
 */
@Composable
fun AttachmentPreviewOverlay(
    previewState: AttachmentPreviewState,
    onBack: () -> Unit,
    onPageChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning here removes the dialog entirely and also keeps items[page] and the counter from
    // ever running on an empty list.
    if (!previewState.isVisible || previewState.items.isEmpty()) return
    // usePlatformDefaultWidth = false lets the black content cover the whole screen; outside taps
    // do not dismiss, while a back press reaches onBack.
    Dialog(
        onDismissRequest = onBack,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        BackHandler(enabled = true) { onBack() }
        // initialPage is read only when the state is first remembered, but pageCount is a lambda,
        // so it follows later changes to items.
        val pagerState = rememberPagerState(
            initialPage = previewState.initialPage,
            pageCount = { previewState.items.size },
        )

        // The effect restarts on every currentPage change, so onPageChanged also fires once for
        // initialPage when the dialog first appears.
        LaunchedEffect(pagerState.currentPage) {
            onPageChanged(pagerState.currentPage)
        }

        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black),
        ) {
            // beyondViewportPageCount = 1 also composes the neighbouring pages, so a neighbouring
            // video page exists with selected = false; its player is only initialised once that
            // page becomes selected.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = 1,
            ) { page ->
                val item = previewState.items[page]
                // A null or zero durationMs falls back to the image page, e.g. durationMs = 0
                // shows a still image.
                if ((item.durationMs ?: 0L) > 0L) {
                    AttachmentVideoPreviewPage(
                        item = item,
                        selected = pagerState.currentPage == page,
                    )
                } else {
                    AttachmentImagePreviewPage(item)
                }
            }

            // The bar is drawn over the pager, and safeDrawingPadding keeps it clear of the system
            // bars.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .safeDrawingPadding()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.14f))
                        .throttledClickable(onClick = onBack),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_tool_cancel),
                        contentDescription = stringResource(R.string.label_inputbox_cd_close),
                        modifier = Modifier.size(20.dp),
                        tint = Color.White,
                    )
                }
                // The counter is 1-based, so index 2 of 5 items reads "3/5"; the 36 dp end padding
                // matches the close button width, which centres the text across the row.
                Text(
                    text = "${pagerState.currentPage + 1}/${previewState.items.size}",
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 36.dp),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
internal fun AttachmentImagePreviewPage(item: AttachmentPreviewItem) {
    // FIT_CENTER shows the whole image, letterboxed on the black background.
    FrescoDraweeViewImage(
        imageUrl = item.previewUrl,
        modifier = Modifier.fillMaxSize(),
        scaleType = ScalingUtils.ScaleType.FIT_CENTER,
    )
}

/**
 * Drives one video attachment: it lazily creates and prepares a player, follows selection and
 * lifecycle, and keeps a slider in step with playback while the user scrubs or taps to pause,
 * resume or replay.
 */
@Composable
internal fun AttachmentVideoPreviewPage(
    item: AttachmentPreviewItem,
    selected: Boolean,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The listener and lifecycle observer are built once per player, so they read selection
    // through this updated state instead of the value captured when they were registered.
    val isSelected by rememberUpdatedState(selected)
    val textureView = remember { mutableStateOf<TextureView?>(null) }
    // Keying on previewUrl resets all playback state together with the player if this page is
    // recomposed for a different URL.
    val started = remember(item.previewUrl) { mutableStateOf(false) }
    val active = remember(item.previewUrl) { mutableStateOf(false) }
    val firstFrameRendered = remember(item.previewUrl) { mutableStateOf(false) }
    val position = remember(item.previewUrl) { mutableStateOf(0L) }
    val duration = remember(item.previewUrl) { mutableStateOf(item.durationMs ?: 0L) }
    val isDragging = remember(item.previewUrl) { mutableStateOf(false) }
    val isPlaying = remember(item.previewUrl) { mutableStateOf(false) }
    val isEnded = remember(item.previewUrl) { mutableStateOf(false) }
    val dragPosition = remember(item.previewUrl) { mutableStateOf(0L) }
    val seekTarget = remember(item.previewUrl) { mutableStateOf<Long?>(null) }
    val shouldResumeAfterSeek = remember(item.previewUrl) { mutableStateOf(false) }
    // Each previewUrl gets a new player; the DisposableEffect keyed on player releases the
    // previous one.
    val player = remember(item.previewUrl) {
        DreaminaPlayer(false, PlayerOptions()).apply {
            setDecodeMode(true)
        }
    }

    // The listener is set once per player, and onDispose releases the player when the page leaves
    // composition or its URL changes.
    DisposableEffect(player) {
        val listener = object : DreaminaPlayer.PlayerListener {
            // Preparation finishes after prepare(true) returns, so playback starts here only if
            // the page is still selected at that moment; otherwise a later selection plays it.
            override fun onPrepared() {
                active.value = true
                if (isSelected) {
                    player.play()
                }
            }

            override fun onRenderStart() {
                firstFrameRendered.value = true
            }

            // Non-positive totals keep the previous duration, which starts as item.durationMs;
            // position is left alone during a drag or pending seek so the thumb does not jump back
            // before the seek lands.
            override fun onProgressChanged(currentPosition: Long, totalDuration: Long) {
                if (totalDuration > 0L) {
                    duration.value = totalDuration
                }
                if (!isDragging.value && seekTarget.value == null) {
                    position.value = currentPosition
                    dragPosition.value = currentPosition
                }
            }

            // Pinning position to duration fills the slider and lets the tap handler see the end
            // and restart from zero.
            override fun onCompletion() {
                isEnded.value = true
                isPlaying.value = false
                shouldResumeAfterSeek.value = false
                position.value = duration.value
            }
        }
        player.setPlayerListener(listener)

        onDispose {
            player.release()
        }
    }

    // ON_STOP always pauses, while ON_START resumes only a player that was started and prepared on
    // a page that is still selected.
    DisposableEffect(lifecycleOwner, player) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    isPlaying.value = false
                    player.pause()
                }

                Lifecycle.Event.ON_START -> {
                    if (started.value && active.value && isSelected) {
                        player.play()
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

    // The effect reruns when the view, item or selection changes; with no TextureView yet it
    // returns, and the AndroidView factory setting the view triggers it again.
    LaunchedEffect(textureView.value, item.previewUrl, item.isLocal, selected) {
        val targetTextureView = textureView.value ?: return@LaunchedEffect
        when {
            // The first selection loads and prepares the player, and started keeps later
            // selections from initialising it again.
            !started.value && selected -> {
                player.init(targetTextureView, true, renderMode = 3)
                player.setVideoUrl(item.isLocal, item.previewUrl, forceReset = true)
                player.setLooping(false)
                player.prepare(true)
                started.value = true
            }

            // Swiping away only pauses, so returning to the page resumes from the same point.
            started.value && !selected -> {
                isPlaying.value = false
                player.pause()
            }

            // Play is called here only after onPrepared has set active; before that, onPrepared
            // starts playback itself.
            started.value && selected && active.value -> {
                player.play()
            }
        }
    }

    // Polls the player while this page is shown and ready, unless the user is dragging or a seek is pending.
    LaunchedEffect(player, selected, active.value, isDragging.value, seekTarget.value) {
        // The key list restarts this loop whenever drag or seek state flips, and the inner check
        // still guards between restarts.
        if (!selected || !active.value) return@LaunchedEffect
        while (true) {
            if (!isDragging.value && seekTarget.value == null) {
                position.value = player.getCurrentPlaybackTime()
                val playbackDuration = player.getDuration()
                // A non-positive duration from the player keeps the last known value.
                duration.value = playbackDuration.takeIf { it > 0L } ?: duration.value
                isPlaying.value = player.isPlaying()
            }
            delay(200L)
        }
    }

    // Commits a pending seek once the target has stayed unchanged for a short while.
    LaunchedEffect(seekTarget.value, selected, active.value) {
        // For example, if target 5000 is replaced within 350 ms, this run returns and the new run
        // waits again; a change in selected or active also restarts the wait.
        val target = seekTarget.value ?: return@LaunchedEffect
        delay(350L)
        if (seekTarget.value != target) return@LaunchedEffect
        position.value = target
        // Playback resumes only if the seek asked for it and the page is still selected and
        // prepared.
        if (shouldResumeAfterSeek.value && selected && active.value) {
            player.play()
        }
        // Clearing the target lets the listener and the poll update position again.
        seekTarget.value = null
        shouldResumeAfterSeek.value = false
    }

    // The slider maximum is at least 1, so the range is never 0f..0f; an unknown duration gives
    // 0..1 with the slider disabled.
    val sliderMax = duration.value.takeIf { it > 0L } ?: 1L
    // Drag value wins, then the pending seek target, then the reported position, so the thumb and
    // label follow the user's choice until the player catches up.
    val displayPosition = when {
        isDragging.value -> dragPosition.value
        seekTarget.value != null -> seekTarget.value!!
        else -> position.value
    }
    val sliderValue = displayPosition.toFloat().coerceIn(0f, sliderMax.toFloat())

    Box(modifier = Modifier.fillMaxSize()) {
        // The cover stays visible until the first frame renders and falls back to previewUrl when
        // coverUrl is blank.
        if (!firstFrameRendered.value) {
            FrescoDraweeViewImage(
                imageUrl = item.coverUrl.ifBlank { item.previewUrl },
                modifier = Modifier.fillMaxSize(),
                scaleType = ScalingUtils.ScaleType.FIT_CENTER,
            )
        }
        // The factory publishes the view into state so the init effect can run, and update
        // republishes it if a different view instance is bound.
        AndroidView(
            factory = { context ->
                TextureView(context).also { view ->
                    textureView.value = view
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { view ->
                if (textureView.value !== view) {
                    textureView.value = view
                }
            },
        )
        // A transparent full-size tap layer over the video toggles playback and ignores taps until
        // the player is prepared.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .throttledClickable(indication = null) {
                    if (!active.value) return@throttledClickable
                    if (player.isPlaying()) {
                        isPlaying.value = false
                        player.pause()
                    } else if (duration.value > 0L && position.value >= duration.value - 300L) {
                        position.value = 0L
                        isEnded.value = false
                        shouldResumeAfterSeek.value = true
                        seekTarget.value = 0L
                        player.seekTo(0)
                    } else {
                        player.play()
                    }
                },
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.28f),
                            Color.Black.copy(alpha = 0.78f),
                        ),
                    ),
                )
                .padding(horizontal = 16.dp, vertical = 20.dp),
        ) {
            Slider(
                value = sliderValue,
                onValueChange = {
                    if (duration.value > 0L) {
                        // The first change of a drag cancels any pending seek and pauses, so
                        // playback does not move under the thumb.
                        if (!isDragging.value) {
                            shouldResumeAfterSeek.value = false
                            seekTarget.value = null
                            if (player.isPlaying()) {
                                player.pause()
                            }
                            isPlaying.value = false
                        }
                        isDragging.value = true
                        // Slider values are milliseconds; the float is truncated to a Long.
                        dragPosition.value = it.toLong()
                    }
                },
                enabled = duration.value > 0L,
                valueRange = 0f..sliderMax.toFloat(),
                onValueChangeFinished = {
                    if (duration.value <= 0L) {
                        // Without a known duration, the drag state is cleared and no seek is
                        // issued.
                        isDragging.value = false
                        dragPosition.value = 0L
                        return@Slider
                    }
                    val targetPosition = dragPosition.value.coerceIn(0L, duration.value)
                    position.value = targetPosition
                    isDragging.value = false
                    shouldResumeAfterSeek.value = isSelected && active.value
                    isEnded.value = false
                    seekTarget.value = targetPosition
                    player.seekTo(targetPosition.toInt())
                    if (shouldResumeAfterSeek.value) {
                        // Play starts right away, while seekTarget keeps progress updates from
                        // moving the thumb until the commit effect clears it.
                        player.play()
                    }
                },
                colors = SliderDefaults.colors(
                    thumbColor = Color.White,
                    activeTrackColor = Color.White,
                    inactiveTrackColor = Color.White.copy(alpha = 0.28f),
                ),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The left label follows displayPosition, so it shows the drag target live.
                Text(
                    text = formatTime(displayPosition),
                    color = Color.White,
                    fontSize = 12.sp,
                )
                Text(
                    text = formatTime(duration.value),
                    modifier = Modifier.weight(1f),
                    color = Color.White.copy(alpha = 0.82f),
                    fontSize = 12.sp,
                    textAlign = TextAlign.End,
                )
            }
        }
    }
}

/**
 * Drops sub-second remainders and clamps negatives to zero, adding an hours field only from one
 * hour up: 3725000 ms gives "1:02:05", and 65000 ms gives "01:05".
 */
private fun formatTime(ms: Long): String {
    val totalSeconds = (ms.coerceAtLeast(0L) / 1000L).toInt()
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    return if (hours > 0) {
        String.format("%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}
