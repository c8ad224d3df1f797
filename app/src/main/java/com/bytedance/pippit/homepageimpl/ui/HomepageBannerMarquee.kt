/*
 * Renders a one-line banner pill that shows one banner at a time. It scrolls the banner's text
 * sideways when the text overflows, then rolls up to the next banner. In HomepageBannerMarquee,
 * one keyed LaunchedEffect drives a playback phase and two Animatables: textX holds a horizontal
 * pixel offset and rowY holds the roll progress from 0 to 1. The layout writes the measured text
 * width, viewport width and row height back into state, and the effect waits until those belong to
 * the active banner before it reports the banner as settled. Auto-scroll stops while disabled,
 * hidden, paused, focused or under touch exploration, and clicks and focus work only in active
 * phases.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.data.HomepageBannerIcon
import com.bytedance.pippit.homepageimpl.data.HomepageTopBanner
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

@Composable
internal fun HomepageBannerSlot(
    modifier: Modifier,
    banners: List<HomepageTopBanner>,
    isEnabled: Boolean,
    isVisible: Boolean,
    isPaused: Boolean,
    onSettled: (String, Int) -> Unit,
    onClick: (String, Int) -> Unit,
) {
    // The slot keeps the size given by its modifier even when there are no banners to show.
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        if (banners.isNotEmpty()) {
            HomepageBannerMarquee(
                banners = banners,
                isEnabled = isEnabled,
                isVisible = isVisible,
                isPaused = isPaused,
                onSettled = onSettled,
                onClick = onClick,
            )
        }
    }
}

@Composable
internal fun HomepageBannerMarquee(
    banners: List<HomepageTopBanner>,
    isEnabled: Boolean,
    isVisible: Boolean,
    isPaused: Boolean,
    onSettled: (String, Int) -> Unit,
    onClick: (String, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returns before any state is remembered, so an empty list draws nothing and every index below
    // is valid.
    if (banners.isEmpty()) return
    var current by remember { mutableIntStateOf(0) }
    // Holds the last list this composable accepted, so a recomposition with an equal list keeps
    // the current index and offsets.
    var bannerState by remember { mutableStateOf(emptyList<HomepageTopBanner>()) }
    var textWidth by remember { mutableIntStateOf(0) }
    // Holds the key of the banner whose width is in textWidth, so a width measured for an earlier
    // banner can be told apart.
    var measuredTextWidthKey by remember { mutableStateOf<String?>(null) }
    var viewportWidth by remember { mutableIntStateOf(0) }
    var rowHeightPx by remember { mutableIntStateOf(0) }
    var textFocused by remember { mutableStateOf(false) }
    // Incremented only to restart the playback effect when there is a single banner with
    // overflowing text.
    var settleNonce by remember { mutableIntStateOf(0) }
    var playbackPhase by remember {
        mutableStateOf(HomepageBannerPlaybackPhase.INACTIVE)
    }
    val textX = remember { Animatable(0f) }
    val rowY = remember { Animatable(0f) }
    val density = LocalDensity.current
    val isTouchExplorationEnabled = rememberTouchExplorationEnabled()

    // On the first run bannerState is empty and differs from any non-empty list, so it is stored
    // and the index starts at 0; an equal list only clamps the index.
    LaunchedEffect(banners) {
        if (bannerState == banners) {
            if (current !in banners.indices) {
                current = 0
            }
            return@LaunchedEffect
        }
        bannerState = banners
        current = 0
        textX.snapTo(0f)
        rowY.snapTo(0f)
    }

    // Clamping covers the frame before the reset effect runs, e.g. current 4 with a list shrunk to
    // 2 items shows index 1.
    val activeBanner = banners[current.coerceIn(banners.indices)]
    val activeBannerKey = buildHomepageBannerKey(activeBanner)
    // Used as an effect key, so any new measurement restarts playback from offset 0.
    val layoutIdentity = HomepageBannerPlaybackLayoutIdentity(
        measuredTextWidthKey,
        textWidth,
        viewportWidth,
        rowHeightPx,
        density.density,
    )
    // Wraps around, e.g. with 3 banners and current 2, the next index is 0.
    val nextIndex = (current + 1) % banners.size
    val nextBanner = banners[nextIndex]
    val canAutoScroll = canAutoScrollHomepageBanner(
        isEnabled = isEnabled,
        isVisible = isVisible,
        isPaused = isPaused,
        isTextFocused = textFocused,
        isTouchExplorationEnabled = isTouchExplorationEnabled,
    )
    // The effect restarts whenever any key changes: a new index, a new banner, a bumped
    // settleNonce, a change in whether auto-scroll is allowed or in the enabled or paused flags,
    // or a new layout measurement. Each restart first snaps both offsets back to 0.
    LaunchedEffect(
        banners,
        current,
        activeBanner.id,
        settleNonce,
        canAutoScroll,
        isEnabled,
        isPaused,
        layoutIdentity,
    ) {
        textX.snapTo(0f)
        rowY.snapTo(0f)
        // PAUSED means the effect was stopped by visibility, focus or touch exploration. PAUSED
        // counts as active, so focusing the banner, which stops auto-scroll, does not also turn
        // off its focusability.
        if (!canAutoScroll) {
            playbackPhase = if (isEnabled && !isPaused) {
                HomepageBannerPlaybackPhase.PAUSED
            } else {
                HomepageBannerPlaybackPhase.INACTIVE
            }
            return@LaunchedEffect
        }
        // Suspends until the measured width is tagged with the active banner's key and both the
        // width and row height are positive.
        val measurement = snapshotFlow {
            MeasuredBannerLayout(measuredTextWidthKey, textWidth, viewportWidth, rowHeightPx)
        }.first { measurement ->
            canStartHomepageBannerPlayback(
                canAutoScroll = true,
                measuredTextWidthKey = measurement.contentKey,
                activeBannerKey = activeBannerKey,
                textWidth = measurement.contentWidthPx,
                rowHeightPx = measurement.rowHeightPx,
            )
        }
        playbackPhase = HomepageBannerPlaybackPhase.SETTLED
        // Reports a one-based position, e.g. index 0 is reported as 1.
        onSettled(activeBanner.id, current + 1)
        // For example, a 500 px text in a 300 px viewport gives an overflow of 200.
        val overflow = (measurement.contentWidthPx - measurement.viewportWidth()).coerceAtLeast(0)
        if (overflow > 0) {
            playbackPhase = HomepageBannerPlaybackPhase.HORIZONTAL_START_HOLD
            delay(1000L)
            playbackPhase = HomepageBannerPlaybackPhase.HORIZONTAL_SCROLLING
            val overflowPx = overflow.toFloat()
            // The duration is overflow / (density × 30) seconds. At density 2.0, 200 px takes 200
            // / 60 × 1000 ≈ 3333 ms.
            textX.animateTo(
                targetValue = -overflowPx,
                animationSpec = tween(
                    // Scrolls at 30 dp per second, at least 1 ms.
                    durationMillis = (overflowPx / (density.density * 30f) * 1000).toInt().coerceAtLeast(1),
                    easing = LinearEasing,
                ),
            )
            playbackPhase = HomepageBannerPlaybackPhase.HORIZONTAL_END_HOLD
            delay(1000L)
            playbackPhase = HomepageBannerPlaybackPhase.HORIZONTAL_RESET
            textX.snapTo(0f)
        }
        // A lone banner that fits stays still until a key changes. One that overflows rests for 5
        // s, then bumps settleNonce so the effect restarts and scrolls again.
        if (banners.size == 1) {
            if (overflow <= 0) {
                awaitCancellation()
            }
            playbackPhase = HomepageBannerPlaybackPhase.SINGLE_REST
            delay(5000L)
            settleNonce += 1
            return@LaunchedEffect
        }
        // With several banners, the current one is held for 5 s after any horizontal scroll, then
        // rolled out over 350 ms.
        playbackPhase = HomepageBannerPlaybackPhase.VERTICAL_WAIT
        delay(5000L)
        playbackPhase = HomepageBannerPlaybackPhase.VERTICAL_ROLLING
        rowY.animateTo(
            targetValue = 1f,
            animationSpec = tween(350),
        )
        // Changing current restarts the effect. The restart snaps rowY back to 0 and waits for the
        // new row to be measured.
        current = nextIndex
        playbackPhase = HomepageBannerPlaybackPhase.SETTLED
    }

    // Clicks and focus are off while INACTIVE or rolling, so a tap never lands on a banner that is
    // leaving.
    val interactionEnabled = isEnabled &&
        !isPaused &&
        playbackPhase.isPlaybackActive()
    val clickModifier = if (interactionEnabled) {
        Modifier
            .semantics(mergeDescendants = true) {
                contentDescription = activeBanner.text
                role = Role.Button
            }
            .throttledClickable(
                onClick = { onClick(activeBanner.id, current + 1) },
            )
    } else {
        Modifier
    }

    Box(
        modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .clipToBounds()
            .onFocusChanged { textFocused = it.isFocused }
            .focusable(enabled = interactionEnabled)
            .then(clickModifier),
        contentAlignment = Alignment.CenterStart,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(BannerHeight)
                .clip(BannerShape)
                .background(BannerBackground)
                .border(BannerBorderWidth, BannerBorderColor, BannerShape)
                .clipToBounds()
                .onSizeChanged { rowHeightPx = it.height },
            contentAlignment = Alignment.CenterStart,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
            ) {
                // This width is measured inside the 16 dp horizontal padding, and text overflow is
                // computed against it.
                HomepageBannerRowsViewport(
                    modifier = Modifier
                        .fillMaxSize()
                        .clipToBounds()
                        .onSizeChanged { measuredSize ->
                            viewportWidth = measuredSize.width
                        },
                    banner = activeBanner,
                    nextBanner = nextBanner.takeIf {
                        // The next row is composed only during the roll.
                        playbackPhase == HomepageBannerPlaybackPhase.VERTICAL_ROLLING
                    },
                    textX = textX.value,
                    currentY = if (playbackPhase == HomepageBannerPlaybackPhase.VERTICAL_ROLLING) {
                        -rowHeightPx * rowY.value
                    } else {
                        0f
                    },
                    nextY = rowHeightPx * (1f - rowY.value),
                    onTextWidthChanged = { measuredWidth ->
                        measuredTextWidthKey = activeBannerKey
                        textWidth = measuredWidth
                    },
                )
            }
        }
    }
}

@Composable
private fun rememberTouchExplorationEnabled(): Boolean {
    val context = LocalContext.current
    // When no AccessibilityManager is returned, touch exploration reads as false and no listener
    // is added.
    val accessibilityManager = remember(context) {
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    }
    val enabledState = remember(accessibilityManager) {
        mutableStateOf(accessibilityManager?.isTouchExplorationEnabled == true)
    }
    // The listener keeps the state current while the manager is in use, and is removed when the
    // manager changes or the composable leaves.
    DisposableEffect(accessibilityManager) {
        val listener = AccessibilityManager.TouchExplorationStateChangeListener { enabled ->
            enabledState.value = enabled
        }
        accessibilityManager?.addTouchExplorationStateChangeListener(listener)
        onDispose {
            accessibilityManager?.removeTouchExplorationStateChangeListener(listener)
        }
    }
    return enabledState.value
}

@Composable
internal fun HomepageBannerRowsViewport(
    modifier: Modifier,
    banner: HomepageTopBanner,
    nextBanner: HomepageTopBanner?,
    textX: Float,
    currentY: Float,
    nextY: Float,
    onTextWidthChanged: (Int) -> Unit,
) {
    // Stacks the rows at the origin. Motion comes only from graphicsLayer offsets, so animating
    // does not trigger a new layout.
    Layout(
        content = {
            key(banner.id, banner.text, banner.icon) {
                HomepageBannerRow(
                    banner = banner,
                    textX = textX,
                    contentY = currentY,
                    onTextWidthChanged = onTextWidthChanged,
                )
            }
            if (nextBanner != null) {
                // The prefix keeps this key from matching the active row's key.
                key("next:${nextBanner.id}") {
                    HomepageBannerRow(
                        banner = nextBanner,
                        textX = 0f,
                        contentY = nextY,
                    )
                }
            }
        },
        modifier = modifier,
    ) { measurables, constraints ->
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        // Rows may be wider than the viewport so that long text can scroll.
        val placeables = measurables.map { measurable ->
            measurable.measure(
                constraints.copy(minWidth = 0, maxWidth = Constraints.Infinity, minHeight = 0),
            )
        }
        layout(width, height) {
            // Every row is placed at (0, 0), and the offsets are applied later as translations.
            placeables.forEach { placeable -> placeable.place(0, 0) }
        }
    }
}

@Composable
internal fun HomepageBannerRow(
    banner: HomepageTopBanner,
    textX: Float,
    contentY: Float,
    onTextWidthChanged: ((Int) -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .graphicsLayer {
                translationX = textX
                translationY = contentY
            }
            .onSizeChanged { measuredSize ->
                onTextWidthChanged?.invoke(measuredSize.width)
            }
            .fillMaxHeight(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = banner.icon.iconRes),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
        )
        // Turning off wrapping keeps the text on one line, so a long text widens the row rather
        // than growing taller.
        Text(
            text = banner.text,
            color = Color(0xE61F1F1F),
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/**
 * Only INACTIVE and VERTICAL_ROLLING turn off clicks and focus.
 */
private fun HomepageBannerPlaybackPhase.isPlaybackActive(): Boolean = when (this) {
    HomepageBannerPlaybackPhase.SETTLED,
    HomepageBannerPlaybackPhase.HORIZONTAL_START_HOLD,
    HomepageBannerPlaybackPhase.HORIZONTAL_SCROLLING,
    HomepageBannerPlaybackPhase.HORIZONTAL_END_HOLD,
    HomepageBannerPlaybackPhase.HORIZONTAL_RESET,
    HomepageBannerPlaybackPhase.VERTICAL_WAIT,
    HomepageBannerPlaybackPhase.SINGLE_REST,
    HomepageBannerPlaybackPhase.PAUSED,
        -> true

    HomepageBannerPlaybackPhase.INACTIVE,
    HomepageBannerPlaybackPhase.VERTICAL_ROLLING,
        -> false
}

/**
 * Maps each banner icon value to its drawable resource.
 */
private val HomepageBannerIcon.iconRes: Int
    get() = when (this) {
        HomepageBannerIcon.NEW -> R.drawable.ic_homepage_banner_new
        HomepageBannerIcon.SPARKLE -> R.drawable.ic_homepage_banner_sparkle
        HomepageBannerIcon.HOT -> R.drawable.ic_homepage_banner_hot
    }

// Identifies a banner's content, so a text width measured for another banner is not reused.
private fun buildHomepageBannerKey(banner: HomepageTopBanner): String = listOf(
    banner.id,
    banner.text,
    banner.icon.name,
).joinToString("\u0000")

/**
 * Every condition must hold; any one of them is enough to stop auto-scroll.
 */
fun canAutoScrollHomepageBanner(
    isEnabled: Boolean,
    isVisible: Boolean,
    isPaused: Boolean,
    isTextFocused: Boolean,
    isTouchExplorationEnabled: Boolean,
): Boolean = isEnabled && isVisible && !isPaused && !isTextFocused && !isTouchExplorationEnabled

// The banner pill inside the top bar.
private val BannerHeight = 32.dp
/**
 * The shape, fill and border below style the pill drawn around the banner rows.
 */
private val BannerShape = RoundedCornerShape(16.dp)
private val BannerBackground = Color(0x0D000000)
private val BannerBorderWidth = 0.5.dp
private val BannerBorderColor = Color(0x14000000)

// Playback may start once auto-scroll is allowed and the measured text belongs to the active
// banner, with its width and the row height known.
internal fun canStartHomepageBannerPlayback(
    canAutoScroll: Boolean,
    measuredTextWidthKey: String?,
    activeBannerKey: String?,
    textWidth: Int,
    rowHeightPx: Int,
): Boolean = canAutoScroll &&
    measuredTextWidthKey != null &&
    measuredTextWidthKey == activeBannerKey &&
    textWidth > 0 &&
    rowHeightPx > 0
