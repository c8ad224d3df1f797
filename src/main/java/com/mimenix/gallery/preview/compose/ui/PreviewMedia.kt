/*
 * Shows one page of a media preview, choosing between a thumbnail with download progress or a
 * retry control, a still image, and a video player with a play button, based on the download stage
 * in PreviewViewModel for this index. Each composable gets the shared PreviewViewModel through
 * viewModel() and reads per-index flows as Compose state. User actions and player events go back
 * to it as intents such as ShowItem, TogglePlay, RetryDownload and UpdateProgress. The video-cut
 * layouts shift and scale the player and play button by an offset derived from the measured view
 * height.
 */
package com.mimenix.gallery.preview.compose.ui

import android.view.SurfaceView
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.utils.getFormattedString
import com.mimenix.gallery.preview.compose.data.DownloadState
import com.mimenix.gallery.preview.compose.data.PreviewMediaData
import com.mimenix.ui.compose.lottieImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive

@Composable
fun PreviewMedia(data: PreviewMediaData, index: Int, videoCutMode: Boolean = false) {
    val viewModel: PreviewViewModel = viewModel()
    // Keyed on Unit, so ShowItem is sent once when this page enters composition and DisposeItem
    // once when it leaves, always as a pair for the same index.
    DisposableEffect(Unit) {
        viewModel.sendIntent(ShowItem(index = index))
        onDispose { viewModel.sendIntent(DisposeItem(index = index)) }
    }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The stage is collected as state, so each new stage from downloadStateFlow recomposes
        // this Box and swaps the branch. Any stage other than FAILED or DOWNLOADING falls through
        // to the full preview.
        when (getDownloadStage(viewModel.downloadStateFlow(index = index).collectAsState())) {
            DownloadState.Stage.FAILED -> {
                // The thumbnail is drawn first so the retry or progress overlay declared after it
                // sits on top in the Box.
                ShowThumbnail(data = data)
                DownloadFailed(index = index)
            }

            DownloadState.Stage.DOWNLOADING -> {
                ShowThumbnail(data = data)
                Downloading(data = data, index = index)
            }

            else -> {
                Preview(data = data, index = index, videoCutMode)
            }
        }
    }
}

@Composable
fun BoxScope.ShowThumbnail(data: PreviewMediaData) {
    // Nothing is drawn when there is no thumbnail, and the overlay then shows over an empty Box.
    if (data.thumbnail.isNullOrEmpty()) {
        return
    }
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .data(data.thumbnail)
        .diskCachePolicy(CachePolicy.ENABLED)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .build()
    // By operator grouping, the blur applies only to the else branch, so enterprise items show a
    // sharp thumbnail and all others a 25dp-blurred one.
    val modifier = if (data.enterpriseLibrary) Modifier.matchParentSize() else Modifier
        .matchParentSize()
        .blur(25.dp)
    AsyncImage(request, null, modifier)
}

@Composable
fun NormalDownloading() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x66000000))
    ) {
        lottieImage(
            modifier = Modifier
                .size(35.dp, 28.dp)
                .align(Alignment.Center),
            path = "lv_loading.json"
        )
    }
}

@Composable
fun BoxScope.Downloading(data: PreviewMediaData, index: Int) {
    // Enterprise items get a card with a percentage or retry-count text, while other items get
    // only a dimmed full-screen spinner.
    if (data.enterpriseLibrary) {
        EnterpriseDownloading(index = index)
    } else {
        NormalDownloading()
    }
}

@Composable
fun BoxScope.Preview(data: PreviewMediaData, index: Int, videoCutMode: Boolean = false) {
    // Every media type other than IMAGE goes down the video path.
    if (data.mediaType != PreviewMediaData.MediaType.IMAGE) {
        if (videoCutMode) {
            PreviewVideoOnlyVideoCutMode(index = index)
        } else {
            PreviewVideo(index = index)
        }
    } else {
        PreviewImage(index = index)
    }
}

/**
 * These small setters and getters read or write a State's value. Calling them inside composition,
 * drawing or derivedStateOf blocks makes that scope observe the state.
 */
fun setIntSize(state: MutableState<IntSize>, value: IntSize) {
    state.value = value
}

fun setMutableFloat(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

fun getMutableFloat(state: MutableFloatState): Float {
    return state.floatValue
}

fun readMutableFloat(state: MutableFloatState): Float {
    return state.floatValue
}

fun writeMutableFloat(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

private fun getDownloadStage(state: State<DownloadState.Stage>): DownloadState.Stage {
    return state.value
}

private fun getPair(state: State<Pair<Int, Boolean>>): Pair<Int, Boolean> {
    return state.value
}

private fun getFlag(state: State<Boolean>): Boolean {
    return state.value
}

private fun getStringValue(state: State<String?>): String? {
    return state.value
}

fun getFloatState(state: State<Float>): Float {
    return state.value
}

fun readFloatState(state: State<Float>): Float {
    return state.value
}

private fun getIntSize(state: MutableState<IntSize>): IntSize {
    return state.value
}

/**
 * Animates the node between its normal place and the video-cut place, following
 * isVideoCutShownFlow. When the flag is true, the targets are videoCutOffset on Y and a scale of
 * 0.87. When it is false, they are 0 and 1. composed gives each modified node its own transition.
 */
fun Modifier.animateWithVideoCutMode(videoCutOffset: Float): Modifier {
    return composed(
        factory = {
            val viewModel = viewModel<PreviewViewModel>()
            val isPlay = getFlag(viewModel.isVideoCutShownFlow.collectAsState())
            val transition = updateTransition(isPlay, label = "preview state")
            val offsetY = transition.animateFloat(
                transitionSpec = { offsetYAnimSpec() },
                label = "preview offset"
            ) {
                if (it) videoCutOffset else 0f
            }
            val scale = transition.animateFloat(
                transitionSpec = { scaleAnimSpec() },
                label = "preview scale"
            ) {
                if (it) 0.87f else 1f
            }
            val layer = remember(offsetY, scale) {
                animateWithVideoCutModeLayer(offsetY, scale)
            }
            graphicsLayer(layer)
        }
    )
}

@Composable
fun BoxScope.PreviewVideoOnlyVideoCutMode(index: Int) {
    val viewModel: PreviewViewModel = viewModel()
    // Starts at 0 until the first Canvas draw reports the real height, so the first offset uses
    // only the 35dp term.
    val viewHeight = remember { mutableFloatStateOf(0f) }
    // The Canvas fills the page, records the drawn height and turns taps anywhere into TogglePlay.
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                viewModel.sendIntent(TogglePlay)
            }
    ) {
        // Written in the draw phase, so a new height is stored after layout. Composition then
        // re-reads it through the remember key.
        setMutableFloat(viewHeight, size.height)
    }
    val density = LocalDensity.current
    val offsetY =
        remember(getMutableFloat(viewHeight), density) {
            derivedStateOf {
                val videoRatio = 0.13f
                // For example, a 2000px view at density 2.625 gives 2000 × 0.13 × 0.5 = 130 plus
                // 35dp = 91.875px, for an offset of -221.875px.
                val offset = (getMutableFloat(viewHeight) * videoRatio * 0.5f) + with(density) { 35.dp.toPx() }
                -offset
            }
        }
    // Here the offset is applied directly to the player and button through their own layer blocks,
    // with no transition.
    PlayVideo(index = index) {
        graphicsLayer(
            block = videoCutOffsetLayer(offsetY)
        )
    }
    PlayButton(index = index) {
        graphicsLayer(
            block = videoCutPlayLayer(offsetY)
        )
    }
}

@Composable
fun BoxScope.PreviewVideo(index: Int) {
    val viewModel: PreviewViewModel = viewModel()
    val viewHeight = remember { mutableFloatStateOf(0f) }
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                viewModel.sendIntent(TogglePlay)
            }
    ) {
        writeMutableFloat(viewHeight, size.height)
    }
    val density = LocalDensity.current
    val offsetY =
        remember(readMutableFloat(viewHeight), density) {
            derivedStateOf {
                val videoRatio = 0.13f
                val offset = (readMutableFloat(viewHeight) * videoRatio * 0.5f) + with(density) { 35.dp.toPx() }
                -offset
            }
        }
    PlayVideo(index = index) {
        // The modifierRef lambda runs inside PlayVideo's composition, so reading offsetY here ties
        // that composition to offset changes.
        animateWithVideoCutMode(readFloatState(offsetY))
    }
    PlayButton(index = index) {
        animateWithVideoCutMode(readFloatState(offsetY))
    }
}

@Composable
fun BoxScope.PreviewImage(index: Int) {
    val viewModel: PreviewViewModel = viewModel()
    val imageLoadData = viewModel.imageLoadDataFlow(index = index).collectAsState()
    // Nothing is drawn until the collected path, passed through nullIfEmpty, is non-null.
    val path = getStringValue(imageLoadData)?.nullIfEmpty()
    if (path != null) {
        val context = LocalContext.current
        // Both caches are enabled, so revisiting the same path can be served without a reload.
        val request = ImageRequest.Builder(context)
            .data(path)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .matchParentSize()
        )
    }
}

@Composable
fun BoxScope.EnterpriseDownloading(index: Int) {
    Column(
        modifier = Modifier
            .size(110.dp, 98.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(Color(0xCC181818))
            .align(Alignment.Center)
    ) {
        lottieImage(
            modifier = Modifier
                .size(36.dp)
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
            path = "lv_loading.json"
        )
        val viewModel: PreviewViewModel = viewModel()
        val downloadExtra =
            viewModel.downloadExtraInfoFlow(index = index).collectAsState()
        // The pair's second value picks the message and its first value fills it: true selects the
        // failed-remaining-times string, and false selects the downloading-percentage string.
        val text = if (getPair(downloadExtra).second) {
            getFormattedString(
                R.string.lv_cloud_status_download_failed_remaining_times,
                getPair(downloadExtra).first
            )
        } else {
            getFormattedString(
                R.string.lv_cloud_status_downloading_percentage,
                getPair(downloadExtra).first
            )
        }
        Text(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally),
            text = text,
            color = Color(0xCCFFFFFF),
            fontSize = 14.sp
        )
    }
}

@Composable
fun BoxScope.DownloadFailed(index: Int) {
    val viewModel: PreviewViewModel = viewModel()
    Row(
        modifier = Modifier
            .padding(10.dp)
            .wrapContentSize()
            .align(Alignment.Center)
            .clickable { viewModel.sendIntent(RetryDownload(index = index)) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.lv_ic_canvas_over_fail),
            contentDescription = null
        )
        val errorText = stringResource(R.string.common_retry)
        Text(
            modifier = Modifier
                .padding(start = 10.dp),
            text = errorText,
            color = Color(0xCCFFFFFF),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun BoxScope.PlayVideo(
    index: Int,
    modifierRef: Modifier.() -> Modifier = { this }
) {
    val viewModel: PreviewViewModel = viewModel()
    // One player per PlayVideo call, kept across recompositions and released when this composable
    // leaves composition.
    val player = remember { VideoPlayer() }
    // Stays at IntSize.Zero until something writes it; the state is handed to PlayVideoListener
    // below.
    val videoSize = remember { mutableStateOf(IntSize.Zero) }
    DisposableEffect(Unit) {
        player.setListener(PlayVideoListener(viewModel, index, player, videoSize))
        onDispose {
            player.release()
        }
    }
    // Polls the player position about every 16 ms and reports it. The loop is cancelled when the
    // composable leaves or the index key changes.
    LaunchedEffect(index) {
        while (isActive) {
            delay(16)
            val progress = player.getCurrentPosition()
            viewModel.sendIntent(UpdateProgress(index = index, progress = progress))
        }
    }
    LaunchedEffect(index) {
        // collectLatest cancels an unfinished playVideoPath call when a newer path arrives, so
        // only the latest path keeps loading.
        viewModel.videoLoadPathFlow(index).collectLatest { playVideoPath(player, viewModel, index, it) }
    }
    LaunchedEffect(index) {
        // Every emitted playing flag is forwarded in order, with no cancellation between values.
        viewModel.isPlayingFlow(index = index).collect {
            onPlayingChanged(
                player,
                it
            )
        }
    }
    LaunchedEffect(index) {
        // playEffects is not per index, so each page's player receives all effects and
        // handleVideoEffect is given the index to act on.
        viewModel.playEffects.collectLatest {
            handlePlayEffect(index, player, it)
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner removes the old observer before the new one is
    // added.
    DisposableEffect(lifecycleOwner) {
        val observer =
            PlayVideoLifecycleObserver(player, viewModel, index)

        // Add the observer to the lifecycle
        lifecycleOwner.lifecycle.addObserver(observer)

        // When the effect leaves the Composition, remove the observer
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    AndroidView(
        factory = { context ->
            SurfaceView(context).apply {
                // The SurfaceView is created once by the factory, and the callback links its
                // surface to this player.
                holder.addCallback(PlayVideoSurfaceCallback(player, this))
            }
        },
        modifier = modifierRef(
            // Fill the parent until the video size is known, then keep the video's aspect ratio
            (if (getIntSize(videoSize) == IntSize.Zero) {
                Modifier
                    .matchParentSize()
            } else {
                Modifier
                    .aspectRatio(
                        getIntSize(videoSize).width.toFloat() / getIntSize(videoSize).height
                    )
            })
                .align(Alignment.Center)
        ),
        update = {}
    )
}

@Composable
fun BoxScope.PlayButton(
    index: Int,
    modifierRef: Modifier.() -> Modifier = { this }
) {
    val viewModel: PreviewViewModel = viewModel()
    val isShow = getFlag(viewModel.isShowPlayButtonFlow(index = index).collectAsState())
    // Nothing is drawn while the view model hides the play button for this index.
    if (!isShow) {
        return
    }
    // The caller's modifierRef wraps only the 65dp size. Clipping, background and centring are
    // appended after the caller's additions.
    Box(
        modifier = modifierRef(
            Modifier
                .size(65.dp)
        )
            .clip(CircleShape)
            .background(Color(0x66000000))
            .align(Alignment.Center)
    ) {
        Image(
            painter = painterResource(R.drawable.lv_ic_preview_play_menu_normal),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center)
        )
    }
}
