/*
 * Renders the media area of a homepage card and, separately, a blurred cover backdrop behind it.
 * renderCardMedia resolves a presentation from the card and applies a vertical parallax shift. It
 * then hands off to renderByPresentation, which picks one of three layouts: a full-width artwork,
 * a theater frame sized from the cover aspect ratio, or a two-layer stacked artwork that fans
 * apart with spring animations while the card is selected. The video callbacks, cover callbacks
 * and player API are passed unchanged down to HomepageCardMediaContentOrFallback.
 * renderCoverBackground shifts opposite to the media parallax, so the two layers move apart as the
 * card wakes.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.storyapi.StoryVideoDisplayMode
import com.bytedance.dreamina.storyapi.StoryVideoPlayerApi
import com.bytedance.dreamina.storyapi.StoryVideoPlayerError
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.mvi.HomepageCardMediaModel
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCardStyle
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCoverAspect
import com.bytedance.pippit.homepageimpl.mvi.isVideoShowcase
import kotlin.math.sqrt

/**
 * Base frame sizes for video showcase media, chosen by computeShowcaseSize from the aspect ratio
 * and then multiplied by mediaScale.
 */
private val ultraWideBaseSize = HomepageVideoShowcaseBaseMediaSize(150.dp, 84.dp)
private val wideBaseSize = HomepageVideoShowcaseBaseMediaSize(142.dp, 88.dp)
private val squareBaseSize = HomepageVideoShowcaseBaseMediaSize(96.dp, 96.dp)
private val portraitBaseSize = HomepageVideoShowcaseBaseMediaSize(78.dp, 100.dp)
/**
 * Corner radius of a showcase frame before scaling; the stacked layers themselves use
 * spec.artworkRadius instead.
 */
private val stackedCornerRadius = 12.dp
// A theater card's static artwork and the play button drawn over a still cover.
private val theaterArtworkWidth = 78.dp
/**
 * Used only when the card is not a video showcase; like the width, it is multiplied by mediaScale.
 */
private val theaterArtworkHeight = 100.dp
private val theaterArtworkCornerRadius = 12.dp
/**
 * Diameter of the dark circle behind the play icon, scaled by mediaScale; the 16dp icon inside it
 * does not scale.
 */
private val theaterPlayButtonSize = 32.dp
/**
 * Shadow elevation shared by both stacked layers.
 */
private val shadowElevation = 16.dp

/**
 * Entry point for a card's media slot: a box of spec.mediaHeight that centres the chosen
 * presentation and may overlay a play button.
 */
@Composable
internal fun renderCardMedia(
    card: HomepageP1GCard,
    spec: HomepageCardStyleSpec,
    mediaScale: Float,
    visualDebugConfig: HomepageCardVisualDebugConfig,
    isSelected: Boolean,
    mediaExpandDirection: HomepageCardMediaExpandDirection,
    isFocusPreviewing: Boolean,
    isCardPreviewVisible: Boolean,
    interactionMotion: HomepageCardInteractionMotion,
    interactionDebugConfig: HomepageCardInteractionDebugConfig,
    onVideoPrepared: (Long) -> Unit,
    onVideoFirstFrameReady: () -> Unit,
    onVideoPlaybackCompleted: () -> Unit,
    onVideoPlaybackError: (StoryVideoPlayerError) -> Unit,
    coverPerformanceCallbacks: HomepageCoverPerformanceCallbacks?,
    videoPlayerApi: StoryVideoPlayerApi?,
) {
    val mediaPresentation = card.resolvePresentation()
    // Parallax in pixels is the configured dp distance × signed distance × wake progress. For
    // example, 8dp at density 2.5 is 20px; with a signed distance of -0.5 and wake progress 1, the
    // result is -10px, moving the media up 10px. With wake progress 0, the media does not move.
    val mediaParallaxPx =
        LocalDensity.current.run { interactionDebugConfig.mediaParallaxDp.dp.toPx() } *
            interactionMotion.signedParallaxDistance *
            interactionMotion.contentWakeProgress

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(spec.mediaHeight)
            .graphicsLayer {
                // Applied in the graphics layer, so the shift moves drawing only and does not
                // change layout or the card's measured height.
                translationY = mediaParallaxPx
            },
        contentAlignment = Alignment.Center,
    ) {
        // Drawn first, so that the optional play button declared after it lands on top.
        renderByPresentation(
            mediaModel = card.media,
            imageUri = card.imageUri,
            coverAspectRatio = card.coverAspectRatio,
            mediaPresentation = mediaPresentation,
            spec = spec,
            mediaScale = mediaScale,
            visualDebugConfig = visualDebugConfig,
            isVideoShowcase = card.isVideoShowcase,
            isSelected = isSelected,
            mediaExpandDirection = mediaExpandDirection,
            isFocusPreviewing = isFocusPreviewing,
            isCardPreviewVisible = isCardPreviewVisible,
            onVideoPrepared = onVideoPrepared,
            onVideoFirstFrameRendered = onVideoFirstFrameReady,
            onVideoPlaybackEnded = onVideoPlaybackCompleted,
            onVideoPlaybackError = onVideoPlaybackError,
            coverPerformanceCallbacks = coverPerformanceCallbacks,
            videoPlayerApi = videoPlayerApi,
        )

        // resolvePresentation already returns THEATER for every video or showcase card. So this
        // button appears only for a non-video card whose aspect is UNKNOWN and whose style is
        // THEATER, i.e. a still cover that gets a play affordance.
        if (
            mediaPresentation == HomepageCardMediaPresentation.THEATER &&
            card.media !is HomepageCardMediaModel.Video &&
            !card.isVideoShowcase
        ) {
            // The button is centred by the parent box's Center alignment and uses a
            // semi-transparent black disc so it reads over any cover.
            Box(
                modifier = Modifier
                    .size(theaterPlayButtonSize * mediaScale)
                    .clip(CircleShape)
                    .background(Color(0xCC000000)),
                contentAlignment = Alignment.Center,
            ) {
                // The icon carries no content description, so accessibility services skip it.
                Icon(
                    painter = painterResource(id = R.drawable.cs_ic_play_white_outlined),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * Draws a full-size blurred copy of the cover behind the card, for styles whose spec enables it.
 */
@Composable
internal fun renderCoverBackground(
    card: HomepageP1GCard,
    spec: HomepageCardStyleSpec,
    visualDebugConfig: HomepageCardVisualDebugConfig,
    interactionMotion: HomepageCardInteractionMotion,
    interactionDebugConfig: HomepageCardInteractionDebugConfig,
    onDisplayed: () -> Unit,
    onLoadFailed: () -> Unit,
) {
    // When the spec does not use a cover background, nothing is composed, and onDisplayed and
    // onLoadFailed are never called.
    if (!spec.usesCoverBackground) return

    // The blur radius is configured in pixels and converted to dp here.
    val blurPadding = LocalDensity.current.run { visualDebugConfig.coverBackgroundBlurPx.toDp() }
    // This is the same product as the media parallax but negated. With the earlier numbers, the
    // media moves -10px while the background moves +10px.
    val backgroundParallaxPx =
        -LocalDensity.current.run { interactionDebugConfig.backgroundParallaxDp.dp.toPx() } *
            interactionMotion.signedParallaxDistance *
            interactionMotion.contentWakeProgress
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Sized to the card's width and cover height. Scale, alpha and shift are applied in the
        // graphics layer, before the blur.
        Box(
            modifier = Modifier
                .width(spec.width)
                .height(spec.coverHeight)
                .graphicsLayer {
                    // Alpha and scale come from the debug config, so the backdrop's strength can
                    // be tuned without changing layout.
                    alpha = visualDebugConfig.coverBackgroundAlpha
                    scaleX = visualDebugConfig.coverBackgroundScale
                    scaleY = visualDebugConfig.coverBackgroundScale
                    translationY = backgroundParallaxPx
                }
                .blur(blurPadding),
            contentAlignment = Alignment.Center,
        ) {
            // Corner radius 0 is used because the blurred backdrop fills a rectangle.
            // onLoadStarted is deliberately a no-op, and only display and failure are reported to
            // the caller.
            HomepageCardMediaImageOrFallback(
                url = card.resolveCardLabel(),
                spec = spec,
                cornerRadius = 0f,
                callbacks = HomepageCoverPerformanceCallbacks(
                    onLoadStarted = {},
                    onDisplayed = onDisplayed,
                    onLoadFailed = { onLoadFailed() },
                ),
            )
        }
    }
}

/**
 * Maps the resolved presentation to a layout. Stacked presentations differ only in their base size
 * and layer rotations, each multiplied by mediaScale.
 */
@Composable
private fun renderByPresentation(
    mediaModel: HomepageCardMediaModel?,
    imageUri: String?,
    coverAspectRatio: Float?,
    mediaPresentation: HomepageCardMediaPresentation,
    spec: HomepageCardStyleSpec,
    mediaScale: Float,
    visualDebugConfig: HomepageCardVisualDebugConfig,
    isVideoShowcase: Boolean,
    isSelected: Boolean,
    mediaExpandDirection: HomepageCardMediaExpandDirection,
    isFocusPreviewing: Boolean,
    isCardPreviewVisible: Boolean,
    onVideoPrepared: (Long) -> Unit,
    onVideoFirstFrameRendered: () -> Unit,
    onVideoPlaybackEnded: () -> Unit,
    onVideoPlaybackError: (StoryVideoPlayerError) -> Unit,
    coverPerformanceCallbacks: HomepageCoverPerformanceCallbacks?,
    videoPlayerApi: StoryVideoPlayerApi?,
) {
    // The when is exhaustive over HomepageCardMediaPresentation, so adding a value to that enum
    // requires a branch here.
    when (mediaPresentation) {
        // At scale 1 the front layer is 115×69dp. The container adds twice spec.artworkOffset to
        // each side length.
        HomepageCardMediaPresentation.WIDE -> renderStackedMedia(
            mediaModel = mediaModel,
            imageUri = imageUri,
            width = 115.dp * mediaScale,
            height = 69.dp * mediaScale,
            spec = spec,
            isSelected = isSelected,
            mediaExpandDirection = mediaExpandDirection,
            visualDebugConfig = visualDebugConfig,
            enablePlayerPreview = isFocusPreviewing,
            allowAutominiPreview = isCardPreviewVisible,
            onVideoPrepared = onVideoPrepared,
            onVideoFirstFrameRendered = onVideoFirstFrameRendered,
            onVideoPlaybackEnded = onVideoPlaybackEnded,
            onVideoPlaybackError = onVideoPlaybackError,
            coverPerformanceCallbacks = coverPerformanceCallbacks,
            videoPlayerApi = videoPlayerApi,
        )

        // Portrait layer, 66×90dp at scale 1.
        HomepageCardMediaPresentation.PORTRAIT -> renderStackedMedia(
            mediaModel = mediaModel,
            imageUri = imageUri,
            width = 66.dp * mediaScale,
            height = 90.dp * mediaScale,
            spec = spec,
            isSelected = isSelected,
            mediaExpandDirection = mediaExpandDirection,
            visualDebugConfig = visualDebugConfig,
            enablePlayerPreview = isFocusPreviewing,
            allowAutominiPreview = isCardPreviewVisible,
            onVideoPrepared = onVideoPrepared,
            onVideoFirstFrameRendered = onVideoFirstFrameRendered,
            onVideoPlaybackEnded = onVideoPlaybackEnded,
            onVideoPlaybackError = onVideoPlaybackError,
            coverPerformanceCallbacks = coverPerformanceCallbacks,
            videoPlayerApi = videoPlayerApi,
        )

        // Square layer, 72×72dp at scale 1.
        HomepageCardMediaPresentation.SQUARE -> renderStackedMedia(
            mediaModel = mediaModel,
            imageUri = imageUri,
            width = 72.dp * mediaScale,
            height = 72.dp * mediaScale,
            spec = spec,
            isSelected = isSelected,
            mediaExpandDirection = mediaExpandDirection,
            visualDebugConfig = visualDebugConfig,
            enablePlayerPreview = isFocusPreviewing,
            allowAutominiPreview = isCardPreviewVisible,
            onVideoPrepared = onVideoPrepared,
            onVideoFirstFrameRendered = onVideoFirstFrameRendered,
            onVideoPlaybackEnded = onVideoPlaybackEnded,
            onVideoPlaybackError = onVideoPlaybackError,
            coverPerformanceCallbacks = coverPerformanceCallbacks,
            videoPlayerApi = videoPlayerApi,
        )

        // Fills the full media width and height; mediaScale is not used on this path.
        HomepageCardMediaPresentation.FULL_ARTWORK -> renderFullArtwork(
            mediaModel = mediaModel,
            imageUri = imageUri,
            spec = spec,
            enablePlayerPreview = isFocusPreviewing,
            allowAutominiPreview = isCardPreviewVisible,
            onVideoPrepared = onVideoPrepared,
            onVideoFirstFrameRendered = onVideoFirstFrameRendered,
            onVideoPlaybackEnded = onVideoPlaybackEnded,
            onVideoPlaybackError = onVideoPlaybackError,
            coverPerformanceCallbacks = coverPerformanceCallbacks,
            videoPlayerApi = videoPlayerApi,
        )

        // The only path that receives the cover aspect ratio and the showcase flag, which together
        // choose the frame size.
        HomepageCardMediaPresentation.THEATER -> renderTheaterArtwork(
            mediaModel = mediaModel,
            imageUri = imageUri,
            coverAspectRatio = coverAspectRatio,
            spec = spec,
            mediaScale = mediaScale,
            isVideoShowcase = isVideoShowcase,
            enablePlayerPreview = isFocusPreviewing,
            allowAutominiPreview = isCardPreviewVisible,
            onVideoPrepared = onVideoPrepared,
            onVideoFirstFrameRendered = onVideoFirstFrameRendered,
            onVideoPlaybackEnded = onVideoPlaybackEnded,
            onVideoPlaybackError = onVideoPlaybackError,
            coverPerformanceCallbacks = coverPerformanceCallbacks,
            videoPlayerApi = videoPlayerApi,
        )

        // Operation cards show their own image full-width when one exists; otherwise they fall
        // back to the tilted stacked look.
        HomepageCardMediaPresentation.OPERATION_PLACEHOLDER -> {
            // isNullOrBlank treats null, empty and whitespace-only URIs alike, so all three take
            // the stacked fallback.
            if (!imageUri.isNullOrBlank()) {
                renderFullArtwork(
                    mediaModel = mediaModel,
                    imageUri = imageUri,
                    spec = spec,
                    enablePlayerPreview = isFocusPreviewing,
                    allowAutominiPreview = isCardPreviewVisible,
                    onVideoPrepared = onVideoPrepared,
                    onVideoFirstFrameRendered = onVideoFirstFrameRendered,
                    onVideoPlaybackEnded = onVideoPlaybackEnded,
                    onVideoPlaybackError = onVideoPlaybackError,
                    coverPerformanceCallbacks = coverPerformanceCallbacks,
                    videoPlayerApi = videoPlayerApi,
                )
            } else {
                // The rotations are swapped from the defaults (front +4°, back -4°) to match the
                // TILTED branch below.
                renderStackedMedia(
                    mediaModel = mediaModel,
                    imageUri = imageUri,
                    width = 72.dp * mediaScale,
                    height = 72.dp * mediaScale,
                    spec = spec,
                    isSelected = isSelected,
                    mediaExpandDirection = mediaExpandDirection,
                    visualDebugConfig = visualDebugConfig,
                    frontRotationDegrees = 4f,
                    backRotationDegrees = -4f,
                    enablePlayerPreview = isFocusPreviewing,
                    allowAutominiPreview = isCardPreviewVisible,
                    onVideoPrepared = onVideoPrepared,
                    onVideoFirstFrameRendered = onVideoFirstFrameRendered,
                    onVideoPlaybackEnded = onVideoPlaybackEnded,
                    onVideoPlaybackError = onVideoPlaybackError,
                    coverPerformanceCallbacks = coverPerformanceCallbacks,
                    videoPlayerApi = videoPlayerApi,
                )
            }
        }

        // Same 72dp square as SQUARE, but with the rotation signs reversed from the defaults.
        HomepageCardMediaPresentation.TILTED -> renderStackedMedia(
            mediaModel = mediaModel,
            imageUri = imageUri,
            width = 72.dp * mediaScale,
            height = 72.dp * mediaScale,
            spec = spec,
            isSelected = isSelected,
            mediaExpandDirection = mediaExpandDirection,
            visualDebugConfig = visualDebugConfig,
            frontRotationDegrees = 4f,
            backRotationDegrees = -4f,
            enablePlayerPreview = isFocusPreviewing,
            allowAutominiPreview = isCardPreviewVisible,
            onVideoPrepared = onVideoPrepared,
            onVideoFirstFrameRendered = onVideoFirstFrameRendered,
            onVideoPlaybackEnded = onVideoPlaybackEnded,
            onVideoPlaybackError = onVideoPlaybackError,
            coverPerformanceCallbacks = coverPerformanceCallbacks,
            videoPlayerApi = videoPlayerApi,
        )
    }
}

/**
 * Written as damping / (2·√stiffness), this is the damping ratio of a spring with unit mass,
 * damping 19 and stiffness 320. It comes to about 0.53, which is under 1, so the spring overshoots
 * slightly before settling.
 */
private val cardSpringDampingRatio = 19f / (2f * sqrt(320f))

/**
 * Generic so that one spec serves both the Dp offset animations and the Float rotation animations.
 */
internal fun <T> cardSpringSpec(): SpringSpec<T> = spring(
    dampingRatio = cardSpringDampingRatio,
    stiffness = 320f,
)

/**
 * Picks how a card's media is laid out: video or showcase content always wins, then the cover
 * aspect, then the card style when the aspect is UNKNOWN.
 */
internal fun HomepageP1GCard.resolvePresentation(): HomepageCardMediaPresentation {
    // This check runs before the aspect is read, so a video card with a WIDE cover still gets
    // THEATER.
    if (isVideoShowcase || media is HomepageCardMediaModel.Video) {
        return HomepageCardMediaPresentation.THEATER
    }

    return when (coverAspect) {
        HomepageP1GCoverAspect.WIDE -> HomepageCardMediaPresentation.WIDE
        HomepageP1GCoverAspect.PORTRAIT -> HomepageCardMediaPresentation.PORTRAIT
        HomepageP1GCoverAspect.SQUARE -> HomepageCardMediaPresentation.SQUARE
        // Only an UNKNOWN aspect consults the style. Every style other than THEATER and
        // DOUYIN_TEMPLATE becomes TILTED.
        HomepageP1GCoverAspect.UNKNOWN -> when (style) {
            HomepageP1GCardStyle.THEATER -> HomepageCardMediaPresentation.THEATER
            HomepageP1GCardStyle.DOUYIN_TEMPLATE -> HomepageCardMediaPresentation.FULL_ARTWORK
            else -> HomepageCardMediaPresentation.TILTED
        }
    }
}

/**
 * Chooses a base showcase frame from an aspect ratio and scales it. For example, a ratio of 1.5
 * maps to wide 142×88dp, which becomes 156.2×96.8dp at scale 1.1.
 */
private fun computeShowcaseSize(
    coverAspectRatio: Float?,
    mediaScale: Float,
): HomepageVideoShowcaseMediaSize {
    // Missing or non-positive ratios fall back to 16:9.
    val aspectRatio = coverAspectRatio
        ?.takeIf { it > 0f }
        ?: 1.7777778f
    // Branches are tested top to bottom, so each threshold is a lower bound for its band.
    val baseSize = when {
        // The threshold is 16:9 minus 0.01, so ratios just under 16:9 still get the ultra-wide
        // 150×84 frame.
        aspectRatio >= 1.7677778f -> ultraWideBaseSize
        // Ratios above 1.01 and below the ultra-wide threshold are wide; exactly 1.01 falls
        // through to square.
        aspectRatio > 1.01f -> wideBaseSize
        // Square covers the closed band 0.99 to 1.01. Anything below 0.99, such as 0.75, gets the
        // portrait 78×100 frame.
        aspectRatio >= 0.99f -> squareBaseSize
        else -> portraitBaseSize
    }
    // Both dimensions are multiplied by the same factor, so the frame's own proportions are kept.
    return HomepageVideoShowcaseMediaSize(
        width = baseSize.width * mediaScale,
        height = baseSize.height * mediaScale,
    )
}

/**
 * Fills the media slot edge to edge with rounded corners, painting the spec background colour
 * beneath the content.
 */
@Composable
private fun renderFullArtwork(
    mediaModel: HomepageCardMediaModel?,
    imageUri: String?,
    spec: HomepageCardStyleSpec,
    enablePlayerPreview: Boolean,
    allowAutominiPreview: Boolean,
    onVideoPrepared: (Long) -> Unit,
    onVideoFirstFrameRendered: () -> Unit,
    onVideoPlaybackEnded: () -> Unit,
    onVideoPlaybackError: (StoryVideoPlayerError) -> Unit,
    coverPerformanceCallbacks: HomepageCoverPerformanceCallbacks?,
    videoPlayerApi: StoryVideoPlayerApi?,
) {
    // Clip comes before background, so the background colour follows the rounded shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(spec.mediaHeight)
            .clip(RoundedCornerShape(spec.mediaRadius))
            .background(spec.resolveBackgroundColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        // spec.mediaRadius is passed as a raw dp value so the inner content rounds to the same
        // radius as the clip.
        HomepageCardMediaContentOrFallback(
            model = mediaModel,
            url = imageUri,
            spec = spec,
            cornerRadius = spec.mediaRadius.value,
            isPlaying = enablePlayerPreview,
            isMute = allowAutominiPreview,
            onVideoPrepared = onVideoPrepared,
            onVideoFirstFrameReady = onVideoFirstFrameRendered,
            onVideoPlaybackCompleted = onVideoPlaybackEnded,
            onVideoPlaybackError = onVideoPlaybackError,
            callbacks = coverPerformanceCallbacks,
            playerApi = videoPlayerApi,
        )
    }
}

/**
 * Draws theater media in a fixed-size frame. Showcase cards size the frame from the aspect ratio;
 * other cards use the fixed 78×100dp artwork.
 */
@Composable
private fun renderTheaterArtwork(
    mediaModel: HomepageCardMediaModel?,
    imageUri: String?,
    coverAspectRatio: Float?,
    spec: HomepageCardStyleSpec,
    mediaScale: Float,
    isVideoShowcase: Boolean,
    enablePlayerPreview: Boolean,
    allowAutominiPreview: Boolean,
    onVideoPrepared: (Long) -> Unit,
    onVideoFirstFrameRendered: () -> Unit,
    onVideoPlaybackEnded: () -> Unit,
    onVideoPlaybackError: (StoryVideoPlayerError) -> Unit,
    coverPerformanceCallbacks: HomepageCoverPerformanceCallbacks?,
    videoPlayerApi: StoryVideoPlayerApi?,
) {
    // The card's cover ratio takes priority, and the media model's own ratio is used only when it
    // is null. If both are null, computeShowcaseSize falls back to 16:9.
    val showcaseSize = computeShowcaseSize(
        coverAspectRatio = coverAspectRatio ?: mediaModel?.aspectRatio,
        mediaScale = mediaScale,
    )
    // The showcase size is computed either way, but only showcase cards use it. For example, a
    // non-showcase card at scale 1.2 gets 93.6×120dp.
    val width = if (isVideoShowcase) showcaseSize.width else theaterArtworkWidth * mediaScale
    val height = if (isVideoShowcase) showcaseSize.height else theaterArtworkHeight * mediaScale
    // Both radius constants are 12dp, so at scale 1.2 either branch yields 14.4dp. The branches
    // diverge only if one of the constants is changed.
    val cornerRadius = if (isVideoShowcase) {
        stackedCornerRadius * mediaScale
    } else {
        theaterArtworkCornerRadius * mediaScale
    }
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(cornerRadius))
            .background(spec.resolveBackgroundColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        // CROP display mode fills the fixed frame, cutting off whatever does not fit the frame's
        // proportions.
        HomepageCardMediaContentOrFallback(
            model = mediaModel,
            url = imageUri,
            spec = spec,
            cornerRadius = cornerRadius.value,
            displayMode = StoryVideoDisplayMode.CROP,
            isPlaying = enablePlayerPreview,
            isMute = allowAutominiPreview,
            onVideoPrepared = onVideoPrepared,
            onVideoFirstFrameReady = onVideoFirstFrameRendered,
            onVideoPlaybackCompleted = onVideoPlaybackEnded,
            onVideoPlaybackError = onVideoPlaybackError,
            callbacks = coverPerformanceCallbacks,
            playerApi = videoPlayerApi,
        )
    }
}

/**
 * Draws two same-sized layers: a plain back card and a front card holding the media. When
 * selected, they slide apart horizontally and rotate; when deselected, they settle back into one
 * overlapping rectangle.
 */
@Composable
private fun renderStackedMedia(
    mediaModel: HomepageCardMediaModel?,
    imageUri: String?,
    width: Dp,
    height: Dp,
    spec: HomepageCardStyleSpec,
    isSelected: Boolean,
    mediaExpandDirection: HomepageCardMediaExpandDirection,
    visualDebugConfig: HomepageCardVisualDebugConfig,
    enablePlayerPreview: Boolean,
    allowAutominiPreview: Boolean,
    onVideoPrepared: (Long) -> Unit,
    onVideoFirstFrameRendered: () -> Unit,
    onVideoPlaybackEnded: () -> Unit,
    onVideoPlaybackError: (StoryVideoPlayerError) -> Unit,
    coverPerformanceCallbacks: HomepageCoverPerformanceCallbacks?,
    videoPlayerApi: StoryVideoPlayerApi?,
    frontRotationDegrees: Float = -4f,
    backRotationDegrees: Float = 4f,
    backBorderAlpha: Float = 0f,
) {
    // A single transition keyed on isSelected drives all four animations, so they start together
    // and share the same spring.
    val artworkTransition = updateTransition(
        targetState = isSelected,
        label = "homepage_card_media_appear",
    )
    // The back layer moves by the negated front multiplier, so the two layers always move by equal
    // amounts in opposite directions, whatever getFrontOffsetMultiplier returns.
    val backOffsetX by artworkTransition.animateDp(
        transitionSpec = {
            cardSpringSpec()
        },
        label = "homepage_card_media_back_offset",
    ) { selected ->
        if (selected) {
            spec.artworkOffset * -mediaExpandDirection.getFrontOffsetMultiplier()
        } else {
            // When deselected, both offsets return to zero, so the front layer fully covers the
            // back one.
            0.dp
        }
    }
    val frontOffsetX by artworkTransition.animateDp(
        transitionSpec = {
            cardSpringSpec()
        },
        label = "homepage_card_media_front_offset",
    ) { selected ->
        if (selected) {
            spec.artworkOffset * mediaExpandDirection.getFrontOffsetMultiplier()
        } else {
            0.dp
        }
    }
    // Rotations animate from 0° to the per-call angles. With the defaults, the back layer tilts
    // +4° and the front -4°.
    val backRotationZ by artworkTransition.animateFloat(
        transitionSpec = {
            cardSpringSpec()
        },
        label = "homepage_card_media_back_rotation",
    ) { selected ->
        if (selected) backRotationDegrees else 0f
    }
    val frontRotationZ by artworkTransition.animateFloat(
        transitionSpec = {
            cardSpringSpec()
        },
        label = "homepage_card_media_front_rotation",
    ) { selected ->
        if (selected) frontRotationDegrees else 0f
    }

    // The unanimated offset reserves room in the container, so layers shifted by up to
    // artworkOffset on either side keep their layout space.
    val artworkShapeOffset = spec.artworkOffset

    // For example, WIDE at scale 1 with an 8dp artworkOffset gives a 131×85dp container around the
    // 115×69dp layers.
    Box(
        modifier = Modifier
            .width(artworkShapeOffset * 2f + width)
            .height(artworkShapeOffset * 2f + height),
        contentAlignment = Alignment.Center,
    ) {
        // The back layer is declared first, so the front layer is drawn over it. Offset and rotate
        // precede shadow so the shadow follows the moved, tilted card; shadow has clip off and
        // precedes the clip so it can spread outside the shape.
        Box(
            modifier = Modifier
                .width(width)
                .height(height)
                .offset(x = backOffsetX)
                .rotate(backRotationZ)
                .shadow(
                    elevation = shadowElevation,
                    shape = RoundedCornerShape(spec.artworkRadius),
                    clip = false,
                    ambientColor = Color.Transparent,
                    spotColor = Color.Black.copy(alpha = 0.2f),
                )
                .border(
                    width = 1.dp,
                    color = Color.White.copy(alpha = visualDebugConfig.backMediaBorderAlpha),
                    shape = RoundedCornerShape(spec.artworkRadius),
                )
                .clip(RoundedCornerShape(spec.artworkRadius))
                .background(visualDebugConfig.backMediaColor),
        )

        // The front layer uses the same shadow and clip as the back layer but holds the actual
        // media on the spec background colour.
        Box(
            modifier = Modifier
                .width(width)
                .height(height)
                .offset(x = frontOffsetX)
                .rotate(frontRotationZ)
                .shadow(
                    elevation = shadowElevation,
                    shape = RoundedCornerShape(spec.artworkRadius),
                    clip = false,
                    ambientColor = Color.Transparent,
                    spotColor = Color.Black.copy(alpha = 0.2f),
                )
                .then(
                    if (backBorderAlpha > 0f) {
                        // The border is added only for a positive backBorderAlpha; at the default
                        // of 0, no border modifier is added.
                        Modifier.border(
                            width = 1.dp,
                            color = Color.White.copy(alpha = backBorderAlpha),
                            shape = RoundedCornerShape(spec.artworkRadius),
                        )
                    } else {
                        // An empty Modifier leaves the chain unchanged, which keeps a single
                        // modifier chain for both cases.
                        Modifier
                    },
                )
                .clip(RoundedCornerShape(spec.artworkRadius))
                .background(spec.resolveBackgroundColor()),
            contentAlignment = Alignment.TopStart,
        ) {
            // No corner radius is passed here; the rounded outline comes from the clip to
            // spec.artworkRadius on the enclosing box.
            HomepageCardMediaContentOrFallback(
                model = mediaModel,
                url = imageUri,
                spec = spec,
                isPlaying = enablePlayerPreview,
                isMute = allowAutominiPreview,
                onVideoPrepared = onVideoPrepared,
                onVideoFirstFrameReady = onVideoFirstFrameRendered,
                onVideoPlaybackCompleted = onVideoPlaybackEnded,
                onVideoPlaybackError = onVideoPlaybackError,
                callbacks = coverPerformanceCallbacks,
                playerApi = videoPlayerApi,
            )
        }
    }
}
