/*
 * Draws one homepage inspiration card in Compose. Style metrics come from the card and a local
 * media-collapse flag, and ranking cards are handed to a separate composable. Other cards draw a
 * surface whose graphics layer scales, lifts, shifts and tilts from spring-animated focus and
 * press values. A one-shot effect sets the appear flag that gates artwork and titles, and a layout
 * callback sends a single exposure-tracking intent. The body is a media background plus either the
 * new-model content or a column of label, artwork, title and footer, with gaps scaled by card
 * width.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.bytedance.dreamina.storyapi.StoryVideoPlayerApi
import com.bytedance.dreamina.storyapi.StoryVideoPlayerError
import com.bytedance.dreamina.ui.compose.appClickable
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCardStyle
import com.bytedance.pippit.homepageimpl.mvi.isFeaturedCard
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import com.bytedance.pippit.homepageimpl.tracking.calculateVisibleRatio
import kotlinx.coroutines.delay

/**
 * Builds a spring from the debug config's damping ratio and stiffness, so every interaction
 * animation here shares one feel; it is generic but only float springs are requested in this code.
 */
private fun <T> createSpringSpec(config: HomepageCardInteractionDebugConfig): SpringSpec<T> =
    spring(dampingRatio = config.springDampingRatio, stiffness = config.springStiffness)

// Animates towards the target only while enabled; otherwise the target is used as is.
@Composable
private fun homepageInteractionProgress(
    target: Float,
    enabled: Boolean,
    spec: AnimationSpec<Float>,
    label: String,
): Float {
    // When disabled, no animation state is created and the caller gets the raw target, so the
    // value jumps instead of easing.
    if (!enabled) return target
    val progress by animateFloatAsState(targetValue = target, animationSpec = spec, label = label)
    return progress
}

@Composable
internal fun HomepageInspirationCard(
    card: HomepageP1GCard,
    width: Float,
    height: Float,
    cardIndex: Int,
    isVisibleFlag: Boolean,
    enabled: Boolean,
    appearAnimationKey: String,
    isFirst: Boolean,
    isSecond: Boolean,
    isThird: Boolean,
    isFourth: Boolean,
    mediaExpandDirection: HomepageCardMediaExpandDirection,
    visualDebugConfig: HomepageCardVisualDebugConfig,
    interactionMotion: HomepageCardInteractionMotion,
    interactionDebugConfig: HomepageCardInteractionDebugConfig,
    onAppearAnimationPlayed: () -> Unit,
    isSlowNetwork: Boolean,
    dynamicStRatioEnabled: Boolean,
    stopPlaybackWhileDragging: Boolean,
    videoPlayerApi: StoryVideoPlayerApi?,
    onVideoPrepared: (Long) -> Unit,
    onVideoFirstFrameReady: () -> Unit,
    onVideoPlaybackCompleted: () -> Unit,
    onVideoPlaybackError: (StoryVideoPlayerError) -> Unit,
    coverPerformanceCallbacks: HomepageCoverPerformanceCallbacks?,
    onIntent: (HomepageIntent) -> Unit,
    onClick: () -> Unit,
) {
    val styleKey = card.homepageCardStyleKey()
    // Keyed by card id and style key, so a different card or style starts expanded again; the
    // background callbacks below are the only writers.
    var mediaCollapsed by remember(card.id, styleKey) { mutableStateOf(false) }
    // Recomputed on every composition, so flipping mediaCollapsed immediately re-derives sizes for
    // the collapsed or expanded layout.
    var spec = card.homepageCardStyleSpec(mediaExpanded = !mediaCollapsed).toMainFrameworkMetrics(width, height)
    // The debug shadow opacity replaces the spec's value unless the card is featured and has a
    // featured override. For example, a plain card with a shadow takes the debug opacity, while a
    // featured card with an override keeps its own.
    if ((!card.isFeaturedCard() || card.featuredStyleOverride() == null) && spec.showsShadow) {
        spec = spec.copy(shadowOpacity = visualDebugConfig.shadowDebugOpacity)
    }
    // Ranking cards return here with only size, visibility and intents, so none of the focus,
    // appear or exposure logic below applies to them.
    if (card.content.detail.ranking != null) {
        HomepageRankingCard(
            card = card,
            modifier = Modifier
                .width(spec.cardWidthDp)
                .height(spec.cardHeightDp),
            isVisibleFlag = isVisibleFlag,
            onIntent = onIntent,
        )
        return
    }
    val view = LocalView.current
    val density = LocalDensity.current
    // Resets to false whenever the appear key changes, which hides artwork until the effect below
    // runs again.
    var hasAppeared by remember(appearAnimationKey) { mutableStateOf(false) }
    // Resetting on any of these keys lets the exposure intent fire once per card, rank and
    // drag-mode combination.
    var exposureTracked by remember(card.id, cardIndex, stopPlaybackWhileDragging) { mutableStateOf(false) }
    // For the third card both progresses follow their targets without easing.
    val focusedProgress = homepageInteractionProgress(
        target = interactionMotion.focusTarget,
        enabled = !isThird,
        spec = createSpringSpec(interactionDebugConfig),
        label = "homepage_card_focus_progress",
    )
    val liftInfluence = homepageInteractionProgress(
        target = interactionMotion.pressLift,
        enabled = !isThird,
        spec = createSpringSpec(interactionDebugConfig),
        label = "homepage_card_content_wake",
    )
    // The lift scales with focus progress; with focusLiftDp 8 at density 2 and progress 0.5 the
    // shift is 8px.
    val contentWakeShiftPx = with(density) { interactionDebugConfig.focusLiftDp.dp.toPx() } * focusedProgress
    // The offset is full at no press influence and falls to zero at full influence, so content
    // settles into place as the card wakes.
    val focusMotionOffsetPx = with(density) { interactionDebugConfig.contentWakeOffsetDp.dp.toPx() } * (1f - liftInfluence)
    // The dp distance is converted to pixels and then multiplied by the motion's parallax factor.
    val focusParallaxPx = with(density) { interactionDebugConfig.cardTranslationDp.dp.toPx() } * interactionMotion.parallaxPx
    val contentWakeModifier = Modifier.graphicsLayer {
        // Alpha runs linearly from the minimum to 1; with minimum 0.6 and influence 0.5 it is 0.8.
        // ModulateAlpha applies it per draw call rather than through an offscreen layer.
        alpha = interactionDebugConfig.contentWakeMinAlpha + (1f - interactionDebugConfig.contentWakeMinAlpha) * liftInfluence
        translationY = focusMotionOffsetPx
        compositingStrategy = CompositingStrategy.ModulateAlpha
    }
    // Marks the appear animation as played, after one frame for the first visible card.
    LaunchedEffect(isFirst, isVisibleFlag, enabled, isSecond, isFourth, appearAnimationKey) {
        // Enabled or fourth cards show at once and never call onAppearAnimationPlayed.
        if (enabled || isFourth) {
            hasAppeared = true
            return@LaunchedEffect
        }
        // Only the visible first card continues; any other card keeps hasAppeared false until one
        // of the keys changes.
        if (!isFirst || !isVisibleFlag) return@LaunchedEffect
        // Waits about one 60 Hz frame. If a key changes meanwhile, the effect is cancelled and
        // neither the flag nor the callback is set.
        delay(16L)
        if (isFirst && !isFourth) {
            hasAppeared = true
            onAppearAnimationPlayed()
        }
    }
    Box(
        modifier = Modifier
            .width(spec.cardWidthDp)
            .height(spec.cardHeightDp)
            .zIndex(focusedProgress),
        contentAlignment = Alignment.Center,
    ) {
        val shape = RoundedCornerShape(spec.cornerRadius)
        val cardModifier = Modifier
            .width(spec.cardWidthDp)
            .height(spec.cardHeightDp)
            .graphicsLayer {
                // Scale is one plus the debug factor times progress; factor 0.05 at full focus
                // gives 1.05.
                val focusScale = interactionDebugConfig.focusScale * focusedProgress + 1f
                scaleX = focusScale
                scaleY = focusScale
                translationX = focusParallaxPx
                // Negative translation moves the card up as focus grows.
                translationY = -contentWakeShiftPx
                // Tilt is multiplied by the configured degrees and negated, so a positive tilt
                // rotates counter-clockwise.
                rotationZ = -interactionMotion.tilt * interactionDebugConfig.tiltDegrees
            }
            .shadow(
                elevation = homepageCardShadowElevation,
                shape = shape,
                clip = false,
                ambientColor = Color.Transparent,
                spotColor = Color.Black.copy(alpha = visualDebugConfig.shadowSpotAlpha),
            )
            .onGloballyPositioned { coordinates ->
                val bounds = coordinates.boundsInWindow()
                // The ratio compares the card's window bounds with the host view's size, so it
                // reflects the card's real on-screen area.
                val visibleRatio = calculateVisibleRatio(
                    bounds.left,
                    bounds.top,
                    bounds.right,
                    bounds.bottom,
                    view.width,
                    view.height,
                )
                // All four conditions must hold. A visible card 40% on screen with
                // stopPlaybackWhileDragging set fires once; the flag is set first, so later layout
                // passes skip it.
                if (!exposureTracked && stopPlaybackWhileDragging && visibleRatio >= 0.3f && isVisibleFlag) {
                    exposureTracked = true
                    onIntent(
                        HomepageIntent.Track(
                            HomepageTrackingIntent.CardExposure(card = card, rank = cardIndex),
                        ),
                    )
                }
            }
            .then(
                if (isVisibleFlag) {
                    // Only visible cards take clicks; hidden ones get a plain modifier and ignore
                    // taps.
                    Modifier.appClickable(onClick = { onClick() })
                } else {
                    Modifier
                },
            )
        // Surface elevation stays zero because the shadow comes from the modifier above, which has
        // a transparent ambient colour.
        Surface(
            modifier = cardModifier,
            shape = shape,
            color = spec.backgroundColor,
            shadowElevation = 0.dp,
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                if (card.style == HomepageP1GCardStyle.NEW_MODEL) {
                    // This spec omits the mediaExpanded argument, so it cannot follow
                    // mediaCollapsed. The background's expand and collapse callbacks write that
                    // flag, which re-derives the body's spec instead.
                    val backgroundSpec = card.homepageCardStyleSpec().toMainFrameworkMetrics(width, height)
                    HomepageCardMediaBackground(
                        card = card,
                        spec = backgroundSpec,
                        visualDebugConfig = visualDebugConfig,
                        interactionMotion = interactionMotion,
                        interactionDebugConfig = interactionDebugConfig,
                        onExpandRequested = { mediaCollapsed = false },
                        onCollapseRequested = { mediaCollapsed = true },
                    )
                    // The new-model body receives the spec and the player callbacks but no appear
                    // gating or content-wake modifier.
                    HomepageNewModelCard(
                        card = card,
                        spec = spec,
                        cardWidthDp = width,
                        isSlowNetwork = isSlowNetwork,
                        dynamicStRatioEnabled = dynamicStRatioEnabled,
                        onVideoPrepared = onVideoPrepared,
                        onVideoFirstFrameReady = onVideoFirstFrameReady,
                        onVideoPlaybackCompleted = onVideoPlaybackCompleted,
                        onVideoPlaybackError = onVideoPlaybackError,
                        coverPerformanceCallbacks = coverPerformanceCallbacks,
                        videoPlayerApi = videoPlayerApi,
                    )
                } else {
                    // Same background as the new-model branch, so expand and collapse requests
                    // behave the same for both styles.
                    val backgroundSpec = card.homepageCardStyleSpec().toMainFrameworkMetrics(width, height)
                    HomepageCardMediaBackground(
                        card = card,
                        spec = backgroundSpec,
                        visualDebugConfig = visualDebugConfig,
                        interactionMotion = interactionMotion,
                        interactionDebugConfig = interactionDebugConfig,
                        onExpandRequested = { mediaCollapsed = false },
                        onCollapseRequested = { mediaCollapsed = true },
                    )
                    // Zero arrangement spacing leaves all vertical gaps to the explicit spacers,
                    // which scale with card width.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(spec.contentPadding),
                        verticalArrangement = Arrangement.spacedBy(0.dp),
                    ) {
                        // Featured cards swap in their own label, but both labels share the wake
                        // fade and offset.
                        if (card.isFeaturedCard()) {
                            HomepageFeaturedCardLabel(
                                card = card,
                                spec = spec,
                                modifier = contentWakeModifier,
                            )
                        } else {
                            HomepageCardLabel(
                                card = card,
                                spec = spec,
                                modifier = contentWakeModifier,
                            )
                        }
                        // Height is a fraction of card width; a fraction of 0.05 on a 200-wide
                        // card would give 10dp.
                        Spacer(modifier = Modifier.height((homepageCardMediaTopSpacing * width).dp))
                        // artworkReady stays false until the appear effect runs, so artwork for a
                        // non-first card in a disabled list waits for a key change.
                        HomepageCardMediaArtwork(
                            card = card,
                            spec = spec,
                            cardWidthDp = width,
                            visualDebugConfig = visualDebugConfig,
                            artworkReady = hasAppeared,
                            mediaExpandDirection = mediaExpandDirection,
                            isSlowNetwork = isSlowNetwork,
                            dynamicStRatioEnabled = dynamicStRatioEnabled,
                            interactionMotion = interactionMotion,
                            interactionDebugConfig = interactionDebugConfig,
                            onVideoPrepared = onVideoPrepared,
                            onVideoFirstFrameReady = onVideoFirstFrameReady,
                            onVideoPlaybackCompleted = onVideoPlaybackCompleted,
                            onVideoPlaybackError = onVideoPlaybackError,
                            coverPerformanceCallbacks = coverPerformanceCallbacks,
                            videoPlayerApi = videoPlayerApi,
                        )
                        HomepageCardTitle(
                            card = card,
                            spec = spec,
                            cardWidthDp = width,
                            artworkReady = hasAppeared,
                            modifier = contentWakeModifier,
                        )
                        // This footer gap uses its own width fraction, separate from the media gap
                        // above.
                        Spacer(modifier = Modifier.height((homepageCardFooterTopSpacing * width).dp))
                        HomepageCardFooter(
                            card = card,
                            spec = spec,
                            cardWidthDp = width,
                            modifier = contentWakeModifier,
                        )
                    }
                }
            }
        }
    }
}
