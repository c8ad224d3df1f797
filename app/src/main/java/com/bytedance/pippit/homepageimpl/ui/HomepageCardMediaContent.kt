/*
 * Chooses what fills a homepage card's media area: a bundled placeholder, a remote cover image, or
 * a video drawn over that cover. HomepageCardFullBleedMedia clips and colours the card, then hands
 * its media model and image URL to HomepageCardMediaContentOrFallback. That function decides
 * whether the cover, the video layer or both are composed, and it tracks first-frame and error
 * state. The video layer keeps its own copy of that state to control its opacity and to drop out
 * after an error. Fresco draws network images, and Compose's Image draws the placeholder.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.storyapi.StoryVideoDisplayMode
import com.bytedance.dreamina.storyapi.StoryVideoPlayerApi
import com.bytedance.dreamina.storyapi.StoryVideoPlayerError
import com.bytedance.dreamina.storyapi.StoryVideoPlayerParams
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.mvi.HomepageCardMediaModel
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.facebook.drawee.drawable.ScalingUtils
import com.mimenix.core.utils.SizeUtil

/**
 * Clips to spec.cornerRadius and fills with the resolved background colour. The same radius is
 * passed down, replacing the mediaRadius default, so the media corners match the card's outer
 * corners.
 */
@Composable
internal fun HomepageCardFullBleedMedia(
    card: HomepageP1GCard,
    spec: HomepageCardStyleSpec,
    displayMode: StoryVideoDisplayMode = StoryVideoDisplayMode.CROP,
    isPlaying: Boolean,
    isMute: Boolean,
    onVideoPrepared: (durationMs: Long) -> Unit,
    onVideoFirstFrameReady: () -> Unit,
    onVideoPlaybackCompleted: () -> Unit,
    onVideoPlaybackError: (StoryVideoPlayerError) -> Unit,
    callbacks: HomepageCoverPerformanceCallbacks?,
    playerApi: StoryVideoPlayerApi?,
) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(spec.cornerRadius))
                .background(spec.resolveBackgroundColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        HomepageCardMediaContentOrFallback(
            model = card.media,
            url = card.imageUri,
            spec = spec,
            cornerRadius = spec.cornerRadius.value,
            isMute = isMute,
            onVideoPrepared = onVideoPrepared,
            onVideoFirstFrameReady = onVideoFirstFrameReady,
            onVideoPlaybackCompleted = onVideoPlaybackCompleted,
            onVideoPlaybackError = onVideoPlaybackError,
            callbacks = callbacks,
            displayMode = displayMode,
            isPlaying = isPlaying,
            playerApi = playerApi,
        )
    }
}

@Composable
internal fun HomepageCardMediaContentOrFallback(
    model: HomepageCardMediaModel?,
    url: String?,
    spec: HomepageCardStyleSpec,
    cornerRadius: Float = spec.mediaRadius.value,
    displayMode: StoryVideoDisplayMode = StoryVideoDisplayMode.CROP,
    isPlaying: Boolean,
    isMute: Boolean,
    onVideoPrepared: (durationMs: Long) -> Unit,
    onVideoFirstFrameReady: () -> Unit,
    onVideoPlaybackCompleted: () -> Unit,
    onVideoPlaybackError: (StoryVideoPlayerError) -> Unit,
    callbacks: HomepageCoverPerformanceCallbacks?,
    playerApi: StoryVideoPlayerApi?,
) {
    val videoModel = model as? HomepageCardMediaModel.Video
    val videoUrl = videoModel?.url
    // Keyed on both URL and mute, so changing either resets it. Muted playback starts with the
    // flag already true, so the cover is dropped as soon as the video layer is composed, without
    // waiting for a first frame.
    var hasVideoFrame by remember(videoUrl, isMute) { mutableStateOf(isMute) }
    // Keyed only on the URL, so toggling mute or play keeps a recorded error and the cover stays
    // shown.
    var hasVideoError by remember(videoUrl) { mutableStateOf(false) }

    // A video that is neither playing nor muted is not composed at all. For example,
    // isPlaying=false and isMute=false gives false, so only the cover shows.
    val shouldRenderVideo = videoModel != null && playerApi != null && (isPlaying || isMute)
    // The URL comes from resolveMediaUrl, not directly from url.
    val imageUrl = resolveMediaUrl(model, url)
    // The cover image stays until the video has shown its first frame without error.
    val shouldRenderImage = videoModel == null || shouldRenderVideo.not() || hasVideoFrame.not() || hasVideoError

    if (shouldRenderImage) {
        // Cover performance callbacks go only to image-only cards. When a video exists, its cover
        // passes null and reports no load events.
        HomepageCardMediaImageOrFallback(
            cornerRadius = cornerRadius,
            url = imageUrl,
            spec = spec,
            scaleType = displayMode.toScaleType(),
            contentScale = displayMode.toContentScale(),
            callbacks = if (videoModel == null) callbacks else null,
        )
    }

    // The repeated null checks let Kotlin smart-cast videoModel and playerApi to non-null types
    // for the call below.
    if (videoModel != null && playerApi != null && shouldRenderVideo) {
        HomepageCardVideoLayer(
            video = videoModel,
            isPlaying = isPlaying,
            isMute = isMute,
            onVideoPrepared = onVideoPrepared,
            onVideoFirstFrameReady = { hasVideoFrame = true
                hasVideoError = false
                onVideoFirstFrameReady()},
            onVideoPlaybackCompleted = onVideoPlaybackCompleted,
            onVideoPlaybackError = { hasVideoFrame = false
                hasVideoError = true
                onVideoPlaybackError(it)},
            spec = spec,
            cornerRadius = cornerRadius,
            displayMode = displayMode,
            playerApi = playerApi,
        )
    }

}

/**
 * A null or blank URL gives the bundled placeholder, scaled with contentScale. Otherwise the
 * network image is used, with cornerRadius converted from dp to pixels through SizeUtil. For
 * example, 6f becomes its pixel size for the screen density.
 */
@Composable
internal fun HomepageCardMediaImageOrFallback(
    url: String?,
    spec: HomepageCardStyleSpec,
    cornerRadius: Float = spec.mediaRadius.value,
    isOverlay: Boolean = false,
    paddingPx: Int = SizeUtil.dpToPx(6f),
    scaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.CENTER_CROP,
    contentScale: ContentScale = ContentScale.Crop,
    callbacks: HomepageCoverPerformanceCallbacks? = null,
    isVisible: Boolean = true,
) {
    if (url.isNullOrBlank()) {
        Image(
            painter = painterResource(R.drawable.bg_home_card_placeholder),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = contentScale,
        )
    } else {
        HomepageCardNetworkImage(
            url,
            spec,
            isOverlay,
            SizeUtil.dpToPx(cornerRadius),
            paddingPx,
            scaleType,
            callbacks,
            isVisible,
        )
    }
}

/**
 * Keeps its own first-frame and error flags, separate from the caller's. While the layer is
 * composed, the cover beneath it stays visible until the video becomes opaque.
 */
@Composable
private fun HomepageCardVideoLayer(
    video: HomepageCardMediaModel.Video,
    spec: HomepageCardStyleSpec,
    cornerRadius: Float,
    displayMode: StoryVideoDisplayMode,
    isPlaying: Boolean,
    isMute: Boolean,
    onVideoPrepared: (durationMs: Long) -> Unit,
    onVideoFirstFrameReady: () -> Unit,
    onVideoPlaybackCompleted: () -> Unit,
    onVideoPlaybackError: (StoryVideoPlayerError) -> Unit,
    playerApi: StoryVideoPlayerApi,
) {
    // Same seeding rule as the caller: when muted, the layer is opaque from the start.
    var hasFirstFrame by remember(video.url, isMute) { mutableStateOf(isMute) }
    var hasError by remember(video.url) { mutableStateOf(false) }
    // After an error, the next recomposition stops calling render. The player view leaves the tree
    // until the URL changes and resets hasError.
    if (hasError) return
    playerApi.render(
        StoryVideoPlayerParams(
            videoUrl = video.url,
            modifier =
                Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(cornerRadius.dp))
                    .graphicsLayer { alpha = if (hasFirstFrame) 1f else 0f },
            isPlaying = isPlaying,
            isLooping = false,
            isMute = true,
            displayMode = displayMode,
            scene = "homepage_card_video",
            onPrepared = { onVideoPrepared(it) },
            onFirstFrame = { hasFirstFrame = true
                onVideoFirstFrameReady()},
            onCompletion = { onVideoPlaybackCompleted() },
            onError = { hasError = true
                hasFirstFrame = false
                onVideoPlaybackError(it) },
        ),
    )
}

/**
 * Maps the video display mode to Compose scaling for the placeholder image: CROP becomes Crop and
 * FIT becomes Fit.
 */
private fun StoryVideoDisplayMode.toContentScale(): ContentScale =
    when (this) {
        StoryVideoDisplayMode.CROP -> ContentScale.Crop
        StoryVideoDisplayMode.FIT -> ContentScale.Fit
    }

/**
 * The same mapping for Fresco: CROP becomes CENTER_CROP and FIT becomes FIT_CENTER. This keeps the
 * cover framed like the video.
 */
private fun StoryVideoDisplayMode.toScaleType(): ScalingUtils.ScaleType =
    when (this) {
        StoryVideoDisplayMode.CROP -> ScalingUtils.ScaleType.CENTER_CROP
        StoryVideoDisplayMode.FIT -> ScalingUtils.ScaleType.FIT_CENTER
    }

// The card's remote image through Fresco on the card's media colour, reporting its load to the
// cover callbacks. An overlay image is inset by paddingPx; an invisible one draws nothing.
@Composable
private fun HomepageCardNetworkImage(
    url: String,
    spec: HomepageCardStyleSpec,
    isOverlay: Boolean,
    cornerRadiusPx: Int,
    paddingPx: Int,
    scaleType: ScalingUtils.ScaleType,
    callbacks: HomepageCoverPerformanceCallbacks?,
    isVisible: Boolean,
) {
    // Returns before calling Fresco, so no load starts and no callback fires while the image is
    // hidden.
    if (!isVisible) return
    // paddingPx is converted to dp with the current density. Non-overlay images get zero padding,
    // so the image fills the area edge to edge.
    val padding = if (isOverlay) with(LocalDensity.current) { paddingPx.toDp() } else 0.dp
    FrescoDraweeViewImage(
        imageUrl = url,
        cornerRadius = cornerRadiusPx,
        scaleType = scaleType,
        modifier = Modifier.fillMaxSize().background(spec.mediaColor).padding(padding),
        onStart = callbacks?.onLoadStarted,
        onSuccess = callbacks?.onDisplayed,
        onError = callbacks?.onLoadFailed,
    )
}
