/*
 * Shows a full-screen pager over the album's preview media, each page either an image or a muted,
 * looping video, with a top bar for selection and a bottom bar for moving on or running a
 * configured action. The fragment hosts the composable tree and connects it to three view models:
 * an activity-scoped album view model, a per-fragment preview view model that holds player state
 * and progress, and a download progress view model. Album state supplies the list, the start
 * index, the current selection and the per-source config. Selection changes go through the event
 * dispatcher, and completing the flow goes through the Commit intent. Each video page owns a
 * player, drives it from preview state and writes player events back into that state, while swipes
 * and next taps are reported for analytics.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.isPureGallery
import com.bytedance.dreamina.albumimpl.di.BaseScopeFragment
import com.bytedance.dreamina.albumimpl.library.LibraryPreviewActions
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaItem
import com.bytedance.dreamina.albumimpl.ui.pager.model.MediaSelectType
import com.bytedance.dreamina.albumimpl.ui.pager.widget.AlbumEventDispatcher
import com.bytedance.dreamina.albumimpl.ui.pager.widget.IAlbumEventDispatcher
import com.bytedance.dreamina.albumimpl.ui.preview.ui.DownloadProgressOverlay
import com.bytedance.dreamina.albumimpl.util.TimeFormatter
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadProgressViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewIntent
import com.bytedance.dreamina.albumimpl.viewmodel.MediaPreviewViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.PlayerState
import com.bytedance.dreamina.report.business.reporter.asset.AlbumPageReporter
import com.bytedance.dreamina.report.business.reporter.asset.MyAssetPageReporter
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.compose.widget.DreaminaPreviewBackButton
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.facebook.drawee.drawable.ScalingUtils
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import com.mimenix.ui.mvi.MviView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Compose-only fragment whose view is a ComposeView; it binds the screen's back and selection
 * callbacks to the shared album view model.
 */
class MediaPreviewFragment : BaseScopeFragment(), MviView {

    /**
     * Koin resolves this from the host activity, so it is shared with the activity's other
     * fragments and outlives this one; the preview reads its list, index and selection from it.
     */
    val albumViewModel: DreaminaAlbumViewModel by activityViewModel()
    /**
     * Scoped to this fragment; it holds player state and video progress for every page of this
     * preview.
     */
    val previewViewModel: MediaPreviewViewModel by viewModel()
    /**
     * Created on first use and reused afterwards; it routes item clicks from the top and bottom
     * bars to the shared album view model.
     */
    val eventDispatcher: AlbumEventDispatcher by lazy {
        AlbumEventDispatcher(
            albumViewModel,
        )
    }
    /**
     * Scoped to this fragment; its state feeds the overlay drawn on top of the preview.
     */
    val downloadProgressViewModel: DownloadProgressViewModel by viewModel()

    // True when the currently selected data source allows picking more than one item.
    val multiChoose: Boolean by lazy {
        (albumViewModel.currentState().albumConfig.enableDataSourceConfigs.find {
            // Because the property is lazy, this is evaluated once, against the state at first
            // access. With no matching config, maxSelection falls back to 1 and the result is
            // false; maxSelection 9 gives true.
            it.sourceType == albumViewModel.currentState().currentPageType
        }?.maxSelection ?: 1) > 1
    }

    /**
     * Returns a ComposeView; the content set here is composed once the view is attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                DreaminaTheme {
                    // onSelected sends Commit only when multiChoose is false; for multi-pick
                    // sources it does nothing, and completion comes from the bottom bar instead.
                    MediaPreviewScreen(
                        viewModel = albumViewModel,
                        previewViewModel = previewViewModel,
                        downloadProgressViewModel = downloadProgressViewModel,
                        onBack = { exitPreview(this@MediaPreviewFragment) },
                        onSelected = {
                            if (!multiChoose) {
                                albumViewModel.sendIntent(DreaminaAlbumIntent.Commit)
                            }
                        },
                        eventDispatcher = eventDispatcher,
                    )
                }
            }
        }
    }
}

/**
 * Collects album and preview state, composes one page per preview media, and overlays the top bar,
 * the bottom bar or library actions, and the download overlay.
 */
@Composable
fun MediaPreviewScreen(
    viewModel: DreaminaAlbumViewModel,
    previewViewModel: MediaPreviewViewModel,
    downloadProgressViewModel: DownloadProgressViewModel,
    onBack: () -> Unit,
    onSelected: () -> Unit,
    eventDispatcher: IAlbumEventDispatcher,
) {
    val albumState by viewModel.collectAsState()
    val previewState by previewViewModel.collectAsState()

    val mediaList = albumState.previewMedias
    val initialIndex = albumState.previewInitialIndex

    // 获取当前数据源多选配置
    val enableMultiSelect by remember { derivedStateOf { (albumState.albumConfig.enableDataSourceConfigs.firstOrNull { it.sourceType == albumState.currentPageType }?.maxSelection ?: 1) > 1 } }
    // A missing config or a null flag counts as showing the index, because only an explicit false
    // fails the != false test.
    val showSelectionIndex by remember { derivedStateOf { albumState.albumConfig.enableDataSourceConfigs.firstOrNull { it.sourceType == albumState.currentPageType }?.showSelectionIndex != false } }
    // Unlike showSelectionIndex, a missing config or a null flag counts as false here.
    val isMultiple by remember { derivedStateOf { albumState.albumConfig.enableDataSourceConfigs.firstOrNull { it.sourceType == albumState.currentPageType }?.isMultiple == true } }
    // Nothing is drawn for an empty list; past this point mediaList[page] must have an element to
    // read.
    if (mediaList.isEmpty()) return
    // The page count lambda tracks the current list size, while initialIndex is used only when the
    // state is first remembered.
    val pagerState = rememberPagerState(initialPage = initialIndex) { mediaList.size }

    val systemBarPadding = rememberPreviewSystemBarPadding()
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Black)
        .applySystemBarPadding(systemBarPadding)
    ) {
        // Content pager
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1,
        ) { page ->
            PreviewContent(
                media = mediaList[page],
                viewModel = viewModel,
                previewViewModel = previewViewModel,
                isCurrentPage = pagerState.currentPage == page
            )
        }

        // Reset video progress on page change
        LaunchedEffect(pagerState.currentPage) {
            // Progress lives in one shared preview state, so it is set back to 0 whenever the
            // current page changes; otherwise the new page's seek bar would start at the old
            // page's position.
            previewViewModel.handleIntent(MediaPreviewIntent.UpdateVideoProgress(0f))
        }

        // Top action bar on a gradient shadow
        val page = pagerState.currentPage
        // The top bar and bottom bar act on the media of the page the pager reports as current.
        val currentMedia = mediaList[page]
        // count is the 1-based position in the selection, or 0 when the item is unselected:
        // indexOf returns -1 and adding 1 gives 0, while the third selected item gives 3.
        // enableSelected takes the multi-select flag, and multiChoose takes showSelectionIndex.
        TopBar(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = 8.dp)
                .fillMaxWidth()
                .height(52.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0x66000000),
                            Color.Transparent
                        )
                    )
                ),
            onBack = onBack,
            onSelected = onSelected,
            count = albumState.selectedMedia.indexOf(currentMedia) + 1,
            enableSelected = enableMultiSelect,
            multiChoose = showSelectionIndex,
            currentMedia = currentMedia,
            eventDispatcher = eventDispatcher,
        )

        // The action is kept only when its title is not blank and it reports itself visible for
        // the current media; otherwise it is null and the bottom bar gets no action button.
        val previewAction = albumState.previewAction
            ?.takeIf { it.title.isNotBlank() && it.isVisible(currentMedia) }
        // 资产资料库体验开启时，用 LibraryPreviewActions 替代 BottomBar
        if (albumState.albumConfig.assetLibraryExperience == true
            && !albumState.albumConfig.isPureGallery()
        ) {
            // Used only when the library experience flag is exactly true and the config is not
            // pure gallery; a null flag falls through to BottomBar.
            LibraryPreviewActions(
                currentMedia,
                Modifier.align(Alignment.BottomCenter),
                onBack,
            )
        } else {
            // Here count is the total number of selected items, not the position of the current
            // one.
            BottomBar(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color(0xD9000000)),
                count = albumState.selectedMedia.size,
                multiChoose = enableMultiSelect,
                text = previewAction?.title,
                onClick = if (previewAction != null) {
                    {
                        // The media is read before onBack, so the action receives the page that
                        // was visible at the tap; onBack runs first and the action runs after it.
                        val media = mediaList[pagerState.currentPage]
                        onBack()
                        previewAction.onClick(media)
                    }
                } else null,
                onNext = {
                    if (!enableMultiSelect) {
                        // Single-pick path: the selected flag and the 1-based index of the visible
                        // item are recomputed at tap time, and the index is 0 when the item is
                        // absent.
                        val media = mediaList[pagerState.currentPage]
                        val isSelected = albumState.selectedMedia.contains(media)
                        val selectIndex = albumState.selectedMedia.indexOf(media) + 1
                        // With isMultiple set and nothing chosen yet, the visible item is selected
                        // first and then committed; if something is already chosen, the existing
                        // selection is committed as it stands.
                        if (isMultiple) {
                            if (albumState.selectedMedia.isEmpty()) {
                                eventDispatcher.onMediaItemClick(
                                    MediaItem.MediaItemWrapper(
                                        id = media.id,
                                        media = media,
                                        selectType = MediaSelectType.SINGLE,
                                        isSelected = isSelected,
                                        selectCountStr = if (isSelected) selectIndex.toString() else "",
                                        showSelectionIndex = showSelectionIndex,
                                        showMultiSelect = isMultiple,
                                    )
                                )
                                viewModel.handleIntent(DreaminaAlbumIntent.Commit)
                            } else {
                                viewModel.handleIntent(DreaminaAlbumIntent.Commit)
                            }
                        } else {
                            // Without isMultiple, the visible item is only dispatched as a SINGLE
                            // click, and no Commit is sent from this branch.
                            eventDispatcher.onMediaItemClick(
                                MediaItem.MediaItemWrapper(
                                    id = media.id,
                                    media = media,
                                    selectType = MediaSelectType.SINGLE,
                                    isSelected = isSelected,
                                    selectCountStr = if (isSelected) selectIndex.toString() else "",
                                    showSelectionIndex = showSelectionIndex,
                                )
                            )
                        }
                    } else {
                        // Multi-pick path: if any selected item is an asset, one next event is
                        // reported for the first such item, and then the selection is committed.
                        if (albumState.selectedMedia.any { it.isAssetMedia }) {
                            reportAssetPreview(viewModel, albumState.selectedMedia.first { it.isAssetMedia }, "next")
                        }
                        viewModel.handleIntent(DreaminaAlbumIntent.Commit)
                    }
                },
            )
        }

        // Collected here and drawn last inside the Box, so the overlay sits above the pager and
        // both bars.
        val downloadProgressState by downloadProgressViewModel.collectAsState()
        DownloadProgressOverlay(downloadProgressState.status, downloadProgressState.progress)
    }
}

/**
 * Picks the page body by isPreviewVideo; only the video page uses isCurrentPage, to decide whether
 * to play or pause.
 */
@Composable
private fun PreviewContent(
    media: MediaResource,
    viewModel: DreaminaAlbumViewModel,
    previewViewModel: MediaPreviewViewModel,
    isCurrentPage: Boolean
) {
    if (media.isPreviewVideo) {
        VideoPreview(media, viewModel, previewViewModel, isCurrentPage)
    } else {
        ImagePreview(media)
    }
}

/**
 * Maps the direction to an event name, so true gives preview_swipe_right. Asset media go through
 * the asset reporter with the page extras, and all other media go through the album reporter.
 */
internal fun reportPreviewSwipe(model: DreaminaAlbumViewModel, media: MediaResource, isSwipeRight: Boolean) {
    val behaviorId = if (isSwipeRight) "preview_swipe_right" else "preview_swipe_left"
    if (media.isAssetMedia) {
        reportAssetPreview(model, media, behaviorId)
    } else {
        AlbumPageReporter(behaviorId).report()
    }
}

/**
 * Reads the album config synchronously from uiState. subTab is video for video, image for image
 * and all otherwise, and any missing extra parameter is sent as an empty string.
 */
private fun reportAssetPreview(model: DreaminaAlbumViewModel, media: MediaResource, behaviorId: String) {
    val albumConfig = model.uiState.albumConfig
    val extraParam = albumConfig.extraParam
    MyAssetPageReporter(
        action = behaviorId,
        subTab = if (media.isVideo) "video"
        else if (media.isImage) "image" else "all",
        tabName = extraParam.tabName ?: "",
        pageFrom = extraParam.fromPage ?: "",
        enterFrom = extraParam.enterFrom ?: "",
    ).report()
}

@Composable
private fun ImagePreview(media: MediaResource) {

    Box(modifier = Modifier
        .fillMaxSize()
    ) {
        val path = media.path.takeIf { it.isNotBlank() } ?: media.coverPath
        ZoomablePreviewImage(
            path,
            Modifier.fillMaxSize(),
            ScalingUtils.ScaleType.FIT_CENTER,
        )
    }
}

/**
 * Each video page holds its own muted, looping player bound to a TextureView. Player callbacks
 * write state into the preview view model, and effects read that state back to play or pause.
 * Pages other than the current one are paused.
 */
@Composable
private fun VideoPreview(
    media: MediaResource,
    viewModel: DreaminaAlbumViewModel,
    previewViewModel: MediaPreviewViewModel,
    isCurrentPage: Boolean
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The listener and the lifecycle observer are created only once, so they read isCurrentPage
    // through this holder to get the latest value rather than the value from their first
    // composition.
    val latestIsCurrentPage by rememberUpdatedState(isCurrentPage)
    viewModel.collectAsState()
    val previewState by previewViewModel.collectAsState()
    var videoView by remember {  mutableStateOf<TextureView?>(null) }
    val videoProgress =  remember { mutableStateOf<Float?>(0f) }
    // Remembered per page, so the player survives recomposition; the lifecycle effect below
    // releases it.
    val player = remember { DreaminaPlayer(false, PlayerOptions()).apply {
        setLooping(true)
        setMuted(true)
    }}
    // Remembered once; each callback turns a player event into a preview intent. Every state sent
    // from here has fromUser false, so the state-driven effect below ignores it and does not feed
    // it back to the player.
    val listener = remember { object : DreaminaPlayer.PlayerListener {
        override fun onPlaying() {
            previewViewModel.handleIntent(MediaPreviewIntent.UpdatePlayerState(PlayerState.PLAYING(false)))
        }

        override fun onPlaybackTimeUpdate(currentTimeMs: Int) {
            // Progress is the current time over the duration, so 5000 ms of 20000 ms gives 0.25; a
            // duration of 0 or less skips the update instead of dividing by it.
            val duration = player.getDuration()
            if (duration > 0) {
                previewViewModel.handleIntent(MediaPreviewIntent.UpdateVideoProgress(
                    currentTimeMs.toFloat() / duration
                ))
            }
        }

        override fun onPaused() {
            previewViewModel.handleIntent(MediaPreviewIntent.UpdatePlayerState(PlayerState.PAUSED(false)))
        }

        override fun onPrepared2(loadState: Int) {
            // Autoplay happens only when the player is prepared on the visible page; neighbour
            // pages, which the pager also composes, prepare and then wait.
            if (latestIsCurrentPage) {
                player.play()
            }
        }

        override fun onStopped() {
            previewViewModel.handleIntent(MediaPreviewIntent.UpdatePlayerState(PlayerState.STOPPED))
        }

        override fun onRenderStart2() {
            previewViewModel.handleIntent(MediaPreviewIntent.UpdatePlayerState(PlayerState.PLAYING(false)))
        }

        override fun onBufferEnd2() {
            previewViewModel.handleIntent(MediaPreviewIntent.UpdatePlayerState(PlayerState.PLAYING(false)))
        }

        override fun onPlaybackCompleted() {
            // With looping on, completion resets the bar to 0 and keeps the state at PLAYING, but
            // only for the visible page.
            if (latestIsCurrentPage) {
                previewViewModel.handleIntent(MediaPreviewIntent.UpdateVideoProgress(0f))
                previewViewModel.handleIntent(MediaPreviewIntent.UpdatePlayerState(PlayerState.PLAYING(false)))
            }
        }

        override fun onError2(error: com.ss.ttvideoengine.utils.Error?) {
            // The stored error state hides the seek bar and shows no cover or play icon.
            previewViewModel.handleIntent(MediaPreviewIntent.UpdatePlayerState(PlayerState.ERROR(error)))
        }
    }}
    // Register player listener
    DisposableEffect(player) {
        // The listener is attached once per player, and nothing is detached on dispose; the
        // lifecycle effect releases the player itself.
        player.setPlayerListener(listener)
        onDispose { }
    }
    // Runs once the AndroidView factory has stored the TextureView. The player is bound to that
    // view, given the local file path and prepared, and onPrepared2 then decides whether to play.
    LaunchedEffect(videoView) {
        videoView?.let {
            player.init(it, displayMode = 3)
            player.setVideoUrl(isLocal = true, videoUrl = media.path)
            player.prepare2()
        }
    }
    // Keyed on the player state and the page. Leaving the page pauses the player. On the current
    // page, only states flagged fromUser are applied, and only when they differ from what the
    // player is already doing.
    LaunchedEffect(previewState.playerState, isCurrentPage) {
        // 非当前页：暂停播放
        if (!isCurrentPage) {
            player.pause()
            return@LaunchedEffect
        }
        // 当前页：恢复用户意图 (fromUser == true)
        when (val ps = previewState.playerState) {
            is PlayerState.PLAYING -> if (ps.fromUser && !player.isPlaying()) player.play()
            is PlayerState.PAUSED -> if (ps.fromUser && player.isPlaying()) player.pause()
            else -> { /* ignore */ }
        }
    }
    // Lifecycle
    DisposableEffect(lifecycleOwner) {
        // Pauses along with the host. On resume, it plays again only if this is still the current
        // page and the last recorded state is PLAYING.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> player.pause()
                Lifecycle.Event.ON_RESUME ->
                    if (latestIsCurrentPage && previewState.playerState is PlayerState.PLAYING) player.play()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // When the page leaves composition, the observer is removed and the player is released.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            player.release()
        }
    }

    Box(modifier = Modifier
        .fillMaxSize()
    ) {
        // Video view
        AndroidView(
            factory = { ctx ->
                TextureView(ctx).apply {
                    // Storing the view in state triggers the LaunchedEffect keyed on videoView,
                    // which binds the player to it.
                    videoView = this
                }
            },
            modifier = Modifier.fillMaxSize()
        )

        // Play state resolved from Compose State (reactive)
        val ps = previewState.playerState

        // Cover
        if (ps is PlayerState.INIT || ps is PlayerState.READY || ps is PlayerState.STOPPED) {
            // The cover hides the TextureView until rendering starts, and it returns when the
            // player stops.
            FrescoDraweeViewImage(
                imageUrl = media.coverPath,
                scaleType = ScalingUtils.ScaleType.FIT_CENTER,
                modifier = Modifier.fillMaxSize()
            )
        }

        // Play/Pause logic
        if (ps is PlayerState.PAUSED || ps is PlayerState.COMPLETION || ps is PlayerState.STOPPED || ps is PlayerState.READY || ps is PlayerState.INIT) {
            // While the video is not playing, a tap anywhere sends TogglePlay(true); the play icon
            // is hidden only in INIT.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        previewViewModel.handleIntent(MediaPreviewIntent.TogglePlay(playing = true))
                    },
                contentAlignment = Alignment.Center
            ) {
                if (ps !is PlayerState.INIT) {
                    Box(
                        modifier = Modifier
                            .size(64.dp)
                            .shadow(
                                elevation = 8.dp,
                                shape = RoundedCornerShape(64),
                                clip = false,
                                ambientColor = Color.Black.copy(alpha = 0.2f),
                                spotColor = Color.Black.copy(alpha = 0.2f)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(id = 2130839883),
                            contentDescription = "Play",
                            modifier = Modifier.size(64.dp),
                            tint = Color.White
                        )
                    }
                }
            }
        } else if (ps is PlayerState.PLAYING) {
            // While the video is playing, a tap sends TogglePlay(false), and horizontal drags are
            // summed only so they can be reported.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        // Report horizontal swipes over the playing video
                        forEachGesture {
                            awaitPointerEventScope {
                                // requireUnconsumed false and the Initial pass let this handler
                                // see the gesture before the children of the pointer chain. It
                                // consumes nothing itself.
                                val down = awaitFirstDown(requireUnconsumed = false)
                                var dragX = 0f
                                do {
                                    val event = awaitPointerEvent(PointerEventPass.Initial)
                                    // Only the first finger is tracked; the loop ends when that
                                    // finger lifts or its change is missing from the event.
                                    val change = event.changes.firstOrNull { it.id == down.id } ?: break
                                    dragX += change.positionChange().x
                                } while (change.pressed)
                                // A positive total means the finger moved right, so +120 px
                                // reports a right swipe; a plain tap sums to 0 and reports
                                // nothing.
                                if (dragX != 0f) {
                                    reportPreviewSwipe(viewModel, media, dragX > 0)
                                }
                            }
                        }
                    }
                    .clickable {
                        previewViewModel.handleIntent(MediaPreviewIntent.TogglePlay(playing = false))
                    }
            )
        }

        // Seek bar + Time display
        if(ps !is PlayerState.INIT && ps !is PlayerState.ERROR) {
            // Non-null only while the seek bar is being dragged. It then drives the time label,
            // the gradient and the filled bar instead of previewState.videoProgress.
            var dragProgress by remember { mutableStateOf<Float?>(null) }
            // Placed 60 dp above the bottom; it gets a darkening gradient only while a drag is in
            // progress.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(bottom = 60.dp)
                    .then(
                        if (dragProgress != null) Modifier.background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color(0x4D000000)
                                )
                            )
                        ) else Modifier
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // Time display while dragging
                if(dragProgress != null){
                    Spacer(Modifier.height(20.dp))
                    // Progress is converted to milliseconds for the label, so 0.4 of a 30000 ms
                    // video shows the time for 12000 ms.
                    val duration = player.getDuration()
                    val currentTimeMs = ((dragProgress ?: previewState.videoProgress) * duration).toInt()
                    Row(
                        modifier = Modifier.padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier.padding(bottom = 56.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val shadow = Shadow(
                                color = Color.Black.copy(alpha = 0.3f),
                                offset = Offset(0f, 0f),
                                blurRadius = 4f,
                            )
                            Text(
                                buildAnnotatedString {
                                    withStyle(SpanStyle(
                                        color = Color.White,
                                        fontSize = 21.sp,
                                        fontWeight = FontWeight.Bold
                                    )){
                                        append(TimeFormatter.formatPlaybackTime(currentTimeMs, false))
                                    }
                                    withStyle(SpanStyle(
                                        color = Color(0x80FFFFFF),
                                        fontSize = 21.sp,
                                        fontWeight = FontWeight.Bold
                                    )){
                                        append(" / ")
                                    }
                                    withStyle(SpanStyle(
                                        color = Color(0x80FFFFFF),
                                        fontSize = 21.sp,
                                        fontWeight = FontWeight.Bold
                                    )){
                                        append(TimeFormatter.formatPlaybackTime(duration.toInt(), false))
                                    }
                                },
                                style = TextStyle(
                                    shadow = shadow
                                )
                            )
                        }
                    }
                }
                // Seek bar
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp)
                        .padding(horizontal = 16.dp)
                        .pointerInput(Unit) {
                            // A drag starts at the touch point, so pressing at 150 px on a 300 px
                            // bar sets 0.5 at once. Each move adds dragAmount as a fraction of the
                            // width, clamped to 0..1, and updates the shared progress. The player
                            // seeks only when the drag ends, to progress times duration: 0.5 of
                            // 20000 ms seeks to 10000 ms. A cancelled drag clears the override and
                            // does not seek.
                            detectHorizontalDragGestures(
                                onDragStart = { offset ->
                                    val progress = (offset.x / size.width).coerceIn(0f, 1f)
                                    dragProgress = progress
                                    previewViewModel.handleIntent(MediaPreviewIntent.UpdateVideoProgress(progress))
                                },
                                onDragEnd = {
                                    dragProgress?.let { player.seekTo((it * player.getDuration()).toInt()) }
                                    dragProgress = null
                                },
                                onDragCancel = {
                                    dragProgress = null
                                },
                                onHorizontalDrag = { change, dragAmount ->
                                    change.consume()
                                    val progress = ((dragProgress ?: previewState.videoProgress) + dragAmount / size.width)
                                        .coerceIn(0f, 1f)
                                    dragProgress = progress
                                    previewViewModel.handleIntent(MediaPreviewIntent.UpdateVideoProgress(progress))
                                },
                            )
                        },
                    contentAlignment = Alignment.BottomStart
                ) {
                    // The full-width track the filled bar is drawn over.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(Color(0x33FFFFFF), RoundedCornerShape(2.dp))
                    )
                    // The width is the progress fraction, so 0.25 fills a quarter of the track;
                    // while dragging, dragProgress takes priority over the stored progress.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(dragProgress ?: previewState.videoProgress)
                            .height(2.dp)
                            .background(Color(0x99FFFFFF), RoundedCornerShape(2.dp))
                    )
                }
            }
        }
    }
}

/**
 * Back button on the left and selection circle on the right. A count above 0 means the current
 * media is selected, and the count is its 1-based position.
 */
@Composable
private fun TopBar(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onSelected: () -> Unit,
    count: Int,
    enableSelected: Boolean,
    multiChoose: Boolean = true,
    currentMedia: MediaResource,
    eventDispatcher: IAlbumEventDispatcher,
) {
    Row(
        modifier = modifier.padding(start = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DreaminaPreviewBackButton(onBack = onBack)

        // Selection circle
        Box(
            modifier = Modifier
                .size(52.dp)
                .then(
                    if (enableSelected) Modifier.clickable {
                        // Toggle selection of the current media
                        val isSelected = count > 0
                        // Describes the item as it is now, with its selected flag, its position as
                        // text and the MULTI type, and hands it to the dispatcher.
                        val wrapper = MediaItem.MediaItemWrapper(
                            id = currentMedia.id,
                            media = currentMedia,
                            selectType = MediaSelectType.MULTI,
                            isSelected = isSelected,
                            selectCountStr = if (isSelected) count.toString() else "",
                            showSelectionIndex = multiChoose,
                        )
                        eventDispatcher.onMediaItemClick(wrapper)
                    } else Modifier
                ),
        ) {
            // Without multi-select, no circle is drawn and the box takes no clicks, which leaves
            // an empty 52 dp slot.
            if (enableSelected) {
                Box(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .align(Alignment.CenterEnd)
                        .size(22.dp)
                        .background(
                            if (count > 0 && multiChoose) Color(0xFF6C48FD) else Color.Black.copy(alpha = 0.2f),
                            CircleShape
                        )
                        .border(1.5.dp, Color.White, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // This block calls onSelected during composition each time it composes with a
                    // selected item. It then draws the position number when the index is shown,
                    // and an icon otherwise.
                    if (count > 0) {
                        onSelected.invoke()
                        if (multiChoose) {
                            Text(
                                text = count.toString(),
                                color = Color.White,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        } else {
                            Icon(
                                painter = painterResource(id = 2130839968),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = Color.Unspecified
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Next is disabled only for multi-pick with nothing selected, as with count 0 and multiChoose
 * true; single-pick always leaves it enabled. The action button appears only with non-blank text
 * and a handler.
 */
@Composable
private fun BottomBar(
    modifier: Modifier = Modifier,
    count: Int,
    multiChoose: Boolean,
    text: String? = null,
    onClick: (() -> Unit)? = null,
    onNext: () -> Unit
) {
    val nextEnable = !(count <= 0 && multiChoose)
    val hasAction = !text.isNullOrBlank() && onClick != null
    Column(
        modifier = modifier
    ) {
        // With an action, the row places the action on the left and next on the right; without
        // one, next is pushed to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = if (hasAction) Arrangement.SpaceBetween else Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (hasAction) {
                // The pressed state from this source raises the action button's background alpha
                // from 0.12 to 0.2.
                val interactionSource = remember { MutableInteractionSource() }
                val isPressed by interactionSource.collectIsPressedAsState()
                Box(
                    modifier = Modifier
                        .height(36.dp)
                        .background(
                            Color.White.copy(alpha = if (isPressed) 0.2f else 0.12f),
                            RoundedCornerShape(18.dp)
                        )
                        .padding(horizontal = 16.dp)
                        .throttledClickable(
                            interactionSource = interactionSource,
                            onClick = { onClick?.invoke() }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(id = 2130839235),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.White
                        )
                        Spacer(Modifier.size(4.dp))
                        Text(
                            text = text ?: "",
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }

            Box(
                modifier = Modifier
                    .height(36.dp)
                    .background(
                        if (nextEnable) Color.White else Color(0x1AFFFFFF),
                        RoundedCornerShape(18.dp)
                    )
                    .padding(horizontal = 16.dp)
                    .throttledClickable(
                        enabled = nextEnable,
                        onClick = { onNext.invoke() }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // With multi-pick and at least one item chosen, the count is appended in
                // parentheses, so 3 selected items adds (3) to the label.
                Text(
                    text = "下一步" + if (count > 0 && multiChoose) "($count)" else "",
                    color = if (nextEnable) Color.Black else Color(0x33FFFFFF),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
