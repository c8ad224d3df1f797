/*
 * Renders the full-screen video preview. VideoPreviewScreen takes the media at previewInitialIndex
 * from the album state and lays out VideoContent above a save row. It overlays a back button and a
 * pre-review button on top. VideoContent owns one DreaminaPlayer, turns its callbacks into
 * MediaPreviewViewModel intents, and pushes play or pause back into the player only for
 * user-initiated states. Creating the TextureView triggers player init, URL setup and prepare, and
 * a drag on the bottom bar previews a position that is only sought on release.
 */
@file:JvmName("VideoPreviewScreenKt")
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import android.view.TextureView
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.ui.preview.ui.DownloadProgressOverlay
import com.bytedance.dreamina.albumimpl.ui.preview.ui.PreReviewActionBtn
import com.bytedance.dreamina.albumimpl.util.TimeFormatter
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadProgressViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadStatus
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewIntent
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.PlayerState
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.facebook.drawee.drawable.ScalingUtils

/**
 * Holds a composable that draws a drawable resource as a white back icon; the screen below draws
 * Icons.Filled.ArrowBack for its own back button.
 */
internal object VideoPreviewFragmentKt {
    // Back navigation icon
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2130839341),
            contentDescription = "Back",
            tint = Color.White
        )
    }
}


/**
 * 视频预览 Compose 界面
 *
 * 视频全屏播放 + 底部保存按钮。
 * 背景延伸到 statusBar 和 navigationBar 下方，内容按系统栏安全区留出边距。
 * 视频播放使用 TextureView + DreaminaPlayer。
 */
@Composable
fun VideoPreviewScreen(
    viewModel: DreaminaAlbumViewModel,
    previewViewModel: MediaPreviewViewModel,
    downloadProgressViewModel: DownloadProgressViewModel,
    onBack: () -> Unit,
    onPreReview: (MediaResource) -> Unit,
    onSave: (MediaResource) -> Unit,
) {
    // Each collectAsState read makes this composable recompose whenever that view model's state
    // changes.
    val albumState by viewModel.collectAsState()
    val previewState by previewViewModel.collectAsState()
    val downloadProgressState by downloadProgressViewModel.collectAsState()

    // If previewInitialIndex is outside previewMedias, for example index 3 with two items or any
    // index on an empty list, getOrNull yields null and the screen composes nothing.
    val currentMedia = albumState.previewMedias.getOrNull(albumState.previewInitialIndex) ?: return

    // 预览层沉浸式全屏：延伸到 statusBar + navBar 下方
    // 透传状态栏与导航栏安全区
    val safePadding = rememberPreviewSystemBarPadding()
    // Children of this Box are stacked: the content column fills it, then the back row and the
    // pre-review column are drawn over its top corners.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .applySystemBarPadding(safePadding),
    ) {
        // 主内容区
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // 视频播放区域
            VideoContent(
                media = currentMedia,
                viewModel = viewModel,
                previewViewModel = previewViewModel,
                modifier = Modifier.weight(1f).fillMaxWidth(),
            )

            // 底部操作栏（保存按钮）
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 16.dp,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // 保存按钮
                    when (downloadProgressState.status) {
                        // INIT, SUCCESS and FAILED show the tappable save button, so it stays
                        // available after a finished or failed download; any other status, such as
                        // START or DOWNLOADING, replaces it with a progress overlay.
                        DownloadStatus.INIT, DownloadStatus.SUCCESS, DownloadStatus.FAILED -> {
                            Box(
                                modifier = Modifier.weight(1f).height(52.dp)
                                    .background(Color.White, RoundedCornerShape(16.dp))
                                    .throttledClickable { onSave(currentMedia) },
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = "保存视频",
                                    color = Color.Black,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Light,
                                )
                            }
                        }
                        else -> {
                            // The overlay uses the same weight and 52.dp height as the save
                            // button, so the row keeps its size when switching between them.
                            DownloadProgressOverlay(
                                status = downloadProgressState.status,
                                progress = downloadProgressState.progress,
                                modifier = Modifier.weight(1f).height(52.dp),
                            )
                        }
                    }
                }
            }
        }

        // Navigation 栏（透明背景 + 返回按钮）
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .height(44.dp)
                .padding(
                    start = 6.dp,
                    end = 16.dp,
                    top = 16.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Back only calls onBack; the player is released when VideoContent leaves composition,
            // not by this button.
            IconButton(
                onClick = onBack,
                content = {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = Color.White,
                    )
                },
            )
        }

        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only asset media pass their id, and other media pass null alongside the type value.
            PreReviewActionBtn(
                if (currentMedia.isAssetMedia) currentMedia.id else null,
                currentMedia.type.type,
                onClick = { onPreReview(currentMedia) },
            )
        }
    }
}

/**
 * Plays media.path in a TextureView with a looping DreaminaPlayer and mirrors the player's state
 * into previewViewModel. That state then decides the cover, the play icon, the tap action and the
 * progress bar. The player and listener are remembered without keys, so a different media passed
 * to the same composition keeps the first player and its display mode.
 */
@Composable
fun VideoContent(
    media: MediaResource,
    viewModel: DreaminaAlbumViewModel,
    previewViewModel: MediaPreviewViewModel,
    modifier: Modifier = Modifier,
) {
    val albumState by viewModel.collectAsState()
    val previewState by previewViewModel.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Set by the AndroidView factory; its change from null to the view restarts the init effect
    // below.
    var textureView by remember { mutableStateOf<TextureView?>(null) }

    // 根据视频宽高比推算 DisplayMode
    val ratio = if (media.height > 0) {
        // A height of 0 or less falls back to ratio 1, so there is no division by zero.
        media.width.toFloat() / media.height.toFloat()
    } else {
        1f
    }
    // A ratio of at least 9/16 selects mode 3, e.g. 1080x1920 gives 0.5625 and any landscape video
    // is higher; a taller video such as 720x1600 gives 0.45 and selects mode 4.
    val displayMode = if (ratio >= 9f / 16f) 3 else 4

    // 创建 DreaminaPlayer
    val player = remember {
        // Decode mode and looping are set once here, at creation, before the listener is attached
        // or the view is bound.
        DreaminaPlayer(
            useWorkerThread = false,
            playerConfig = PlayerOptions(
                displayMode = displayMode,
            ),
        ).apply {
            setDecodeMode(true)
            setLooping2(true)
        }
    }

    // 管理 PlayerListener
    val playerListener = remember {
        // Every player callback reports fromUser = false, so the playerState effect below ignores
        // them and does not call the player back, which keeps play and pause from feeding each
        // other.
        object : DreaminaPlayer.PlayerListener {
            override fun onPlaying() {
                previewViewModel.dispatchIntent(
                    MediaPreviewIntent.UpdatePlayerState(PlayerState.PLAYING(fromUser = false)),
                )
            }
            override fun onPaused() {
                previewViewModel.dispatchIntent(
                    MediaPreviewIntent.UpdatePlayerState(PlayerState.PAUSED(fromUser = false)),
                )
            }
            override fun onStopped() {
                previewViewModel.dispatchIntent(
                    MediaPreviewIntent.UpdatePlayerState(PlayerState.STOPPED),
                )
            }
            /**
             * Buffer end and ready-for-display both report PLAYING, which hides the cover and the
             * play icon once frames are available.
             */
            override fun onBufferEnd2() {
                previewViewModel.dispatchIntent(
                    MediaPreviewIntent.UpdatePlayerState(PlayerState.PLAYING(fromUser = false)),
                )
            }
            override fun onReadyForDisplay2() {
                previewViewModel.dispatchIntent(
                    MediaPreviewIntent.UpdatePlayerState(PlayerState.PLAYING(fromUser = false)),
                )
            }
            /**
             * Looping is set at creation, so here only the view model state is reset; the player
             * itself is not restarted.
             */
            override fun onPlaybackCompleted() {
                // 播放完成：进度归零并继续播放
                previewViewModel.dispatchIntent(MediaPreviewIntent.UpdateVideoProgress(0f))
                previewViewModel.dispatchIntent(
                    MediaPreviewIntent.UpdatePlayerState(PlayerState.PLAYING(fromUser = false)),
                )
            }
            /**
             * Playback starts automatically once the prepare2 call from the init effect completes.
             */
            override fun onPrepared2(mediaType: Int) {
                player.play2()
            }
            override fun onPlaybackTimeUpdate(position: Int) {
                val duration = player.getDuration2()
                // Progress is position over duration, e.g. 15000 of 60000 gives 0.25; updates are
                // skipped while the duration is not yet positive.
                if (duration > 0) {
                    previewViewModel.dispatchIntent(
                        MediaPreviewIntent.UpdateVideoProgress(position.toFloat() / duration.toFloat()),
                    )
                }
            }
            /**
             * The error object is passed into the state as is, and the ERROR state hides the
             * progress bar.
             */
            override fun onError2(error: com.ss.ttvideoengine.utils.Error?) {
                previewViewModel.dispatchIntent(
                    MediaPreviewIntent.UpdatePlayerState(PlayerState.ERROR(error)),
                )
            }
        }
    }

    // The listener is attached once for the remembered player instance.
    DisposableEffect(player) {
        player.setPlayerListener(playerListener)
        onDispose {}
    }

    // 初始化播放器
    LaunchedEffect(textureView) {
        // The first run, while textureView is still null, does nothing; the effect runs again when
        // the factory stores the view.
        val view = textureView ?: return@LaunchedEffect
        // The view is bound first, then the URL is set, then prepare2 is called; onPrepared2 in
        // the listener then starts playback.
        player.init(view, displayMode = displayMode)
        player.setVideoUrl(
            videoUrl = media.path,
        )
        player.prepare2()
    }

    // 监听 playerState 变化，同步播放/暂停到 DreaminaPlayer
    LaunchedEffect(previewState.playerState) {
        // Only states flagged fromUser reach the player, and only when the player is not already
        // in that state. STOPPED, ERROR and all other states are ignored here.
        when (val ps = previewState.playerState) {
            is PlayerState.PLAYING -> {
                // fromUser = true 表示用户主动播放，需要调用 DreaminaPlayer.play2()
                if (ps.fromUser && !player.isPlaying()) {
                    player.play2()
                }
            }
            is PlayerState.PAUSED -> {
                if (ps.fromUser && player.isPlaying()) {
                    player.pause3()
                }
            }
            else -> {}
        }
    }

    // 生命周期：onDestroy → release
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    // Releasing on ON_DESTROY covers a lifecycle that ends while this composable
                    // is still composed.
                    player.release()
                }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer stops the lifecycle from holding a reference to the remembered
            // player after disposal.
            lifecycleOwner.lifecycle.removeObserver(observer)
            // 确保 player 资源被释放
            player.release()
        }
    }

    Box(
        modifier = modifier,
    ) {
        // The factory creates the view and publishes it into state, which starts the init effect.
        AndroidView(
            factory = { ctx ->
                TextureView(ctx).also { textureView = it }
            },
            modifier = Modifier.fillMaxSize(),
        )

        // 未开始播放或已停止时显示封面
        if (previewState.playerState is PlayerState.INIT ||
            previewState.playerState is PlayerState.READY ||
            previewState.playerState is PlayerState.STOPPED
        ) {
            // FIT_CENTER keeps the whole cover visible on the black background.
            FrescoDraweeViewImage(
                media.coverPath,
                scaleType = ScalingUtils.ScaleType.FIT_CENTER,
                modifier = Modifier.fillMaxSize(),
            )
        }

        // 播放状态 UI
        when (previewState.playerState) {
            is PlayerState.PAUSED,
            is PlayerState.COMPLETION,
            is PlayerState.STOPPED,
            is PlayerState.READY,
            is PlayerState.INIT -> {
                // 未在播放：点击开始播放
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .throttledClickable {
                            // The tap only dispatches TogglePlay; the player is driven by the
                            // playerState effect, which acts only on states with fromUser = true.
                            previewViewModel.dispatchIntent(MediaPreviewIntent.TogglePlay(true))
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    // In INIT the overlay still catches taps but shows no play icon.
                    if (previewState.playerState !is PlayerState.INIT) {
                        Icon(
                            painter = painterResource(id = 2130839883),
                            contentDescription = "Play",
                            modifier = Modifier.size(64.dp),
                            tint = Color.White,
                        )
                    }
                }
            }
            is PlayerState.PLAYING -> {
                // 正在播放：点击暂停
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .throttledClickable {
                            // Pausing also goes through the view model; this full-size box only
                            // catches taps and draws nothing.
                            previewViewModel.dispatchIntent(MediaPreviewIntent.TogglePlay(false))
                        },
                )
            }
            else -> {}
        }

        // 底部进度指示条（沉浸式：细线 + 拖动时显示时间）
        if (previewState.playerState !is PlayerState.INIT &&
            previewState.playerState !is PlayerState.ERROR
        ) {
            // Holds the finger position as a 0..1 fraction while dragging and null otherwise. A
            // non-null value shows the time row and overrides videoProgress for the bar width.
            var dragProgress by remember { mutableStateOf<Float?>(null) }
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (dragProgress != null) {
                    val duration = player.getDuration2()
                    val progress = dragProgress ?: previewState.videoProgress
                    // Example: a progress of 0.5 with a duration of 90000 gives 45000 for the
                    // current time label.
                    val currentMs = (progress * duration).toInt()
                    Row(
                        modifier = Modifier.padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = TimeFormatter.formatPlaybackTime(currentMs, showHour = false),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                        )
                        Text(
                            text = " / ",
                            color = Color(0x80FFFFFF),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                        )
                        Text(
                            text = TimeFormatter.formatPlaybackTime(duration.toInt(), showHour = false),
                            color = Color(0x80FFFFFF),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                }
                // 进度条（可拖动）
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .padding(horizontal = 16.dp)
                        .pointerInput(Unit) {
                            detectHorizontalDragGestures(
                                onDragStart = { offset ->
                                    if (size.width > 0) {
                                        // The starting fraction is offset over width, e.g. a touch
                                        // at x = 150 on a 600-pixel bar gives 0.25, clamped to
                                        // 0..1.
                                        val newProgress = (offset.x / size.width).coerceIn(0f, 1f)
                                        dragProgress = newProgress
                                        previewViewModel.dispatchIntent(
                                            MediaPreviewIntent.UpdateVideoProgress(newProgress),
                                        )
                                    }
                                },
                                onDragEnd = {
                                    val target = dragProgress
                                    if (target != null) {
                                        // The seek happens once, on release, and converts the
                                        // fraction with the current duration, e.g. 0.25 of 60000
                                        // seeks to 15000.
                                        player.seekTo((target * player.getDuration2()).toInt())
                                    }
                                    dragProgress = null
                                },
                                onDragCancel = {
                                    dragProgress = null
                                },
                            ) { change, dragAmount ->
                                // 拖动时只更新预览位置，松手后再 seek
                                change.consume()
                                if (size.width > 0) {
                                    // Each move adds dragAmount as a fraction of width to the last
                                    // drag value, falling back to videoProgress, e.g. 0.25 +
                                    // 60/600 = 0.35, clamped to 0..1.
                                    val newProgress = ((dragProgress ?: previewState.videoProgress) +
                                        dragAmount / size.width).coerceIn(0f, 1f)
                                    dragProgress = newProgress
                                    // The bar reads dragProgress while a drag is active, so
                                    // playback time updates arriving mid-drag do not move it.
                                    previewViewModel.dispatchIntent(
                                        MediaPreviewIntent.UpdateVideoProgress(newProgress),
                                    )
                                }
                            }
                        },
                    contentAlignment = Alignment.BottomStart,
                ) {
                    // 进度条轨道
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(Color(0x33FFFFFF), RoundedCornerShape(2.dp)),
                    )
                    // 已播放进度
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(dragProgress ?: previewState.videoProgress)
                            .height(2.dp)
                            .background(Color(0x99FFFFFF), RoundedCornerShape(2.dp)),
                    )
                }
            }
        }
    }
}
