/*
 * Draws the branch-selection overlay over a story message: a bottom-anchored column with a header,
 * the choices and a self-continue pill, on a darkening gradient that also reports horizontal swipe
 * distance. BranchSelectionOverlay reads a BranchSelectionUiState and picks one of three bodies: a
 * waiting hint when there are no options, an image row when every option has an image, or a stack
 * of text pills otherwise. Taps never change state here; they become BranchSelectionIntent values
 * passed to onIntent, and the next state decides which item looks selected or dimmed and whether
 * input stays enabled. Private helpers compute per-style sizes, frame drawables and, for pills,
 * whether the label wraps to two lines.
 */
package com.bytedance.dreamina.storyimpl.branchselection

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.ui.utils.throttledClickable

/**
 * Size of the static leading icon in a pill; the label width calculation uses it too, so the
 * measured and drawn widths agree.
 */
private val iconSize = 14.dp

/**
 * Gap after the leading icon or countdown, subtracted the same way in the label width calculation.
 */
private val iconGap = 6.dp

/**
 * True only when the caller passes true, the phase is Ready and the state's showSelfContinue flag
 * is set. The overlay also calls it with its showCountdown argument to decide whether the
 * countdown badge is drawn.
 */
fun BranchSelectionUiState.isOverlayVisible(isUserMessage: Boolean): Boolean {
    return isUserMessage &&
        phase == BranchOverlayPhase.Ready &&
        showSelfContinue
}

/**
 * Visibility comes from the state's isOverlayVisible property, while the showHeader,
 * showSelfContinue and showCountdown flags only hide parts of the content. Once selectedIndex is
 * set, every option is disabled and the self-continue pill stops taking clicks, so a second pick
 * cannot be sent from this UI.
 */
@Composable
fun BranchSelectionOverlay(
    state: BranchSelectionUiState,
    headerFallback: String,
    selfContinueLabel: String,
    waitingHint: String,
    onIntent: (BranchSelectionIntent) -> Unit,
    onHorizontalSwipe: (Float) -> Unit,
    showHeader: Boolean = true,
    showSelfContinue: Boolean = true,
    showCountdown: Boolean = true,
    modifier: Modifier = Modifier
) {
    DreaminaTheme {
        AnimatedVisibility(
            visible = state.isOverlayVisible,
            modifier = modifier,
            enter = fadeIn(
                animationSpec = tween(250)
            ),
            exit = fadeOut(
                animationSpec = tween(250)
            )
        ) {
            // The gradient box fills the screen and carries the swipe detector. Horizontal drags
            // anywhere on the overlay, including those that start on option items, are summed and
            // reported through onHorizontalSwipe.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(createOverlayBrush())
                    .forwardSwipeDetector(onHorizontalSwipe)
            ) {
                // Anchored to the bottom so the choices sit over the darker end of the gradient.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The countdown badge shows only when showCountdown is true and the state is
                    // Ready with showSelfContinue set, because isOverlayVisible(Boolean) requires
                    // all three.
                    val countdownActive = state.isOverlayVisible(showCountdown)
                    // The image layout is used only if every option has a non-blank icon URL and a
                    // non-TextOnly style, so a single text-only option sends the whole list to
                    // pills. The same flag makes the header and the self-continue pill use their
                    // compact sizes.
                    val hasRenderableOptions = state.options.isNotEmpty() &&
                        state.options.all { it.hasImage() }
                    if (showHeader) {
                        HeaderText(
                            text = headerFallback,
                            compact = hasRenderableOptions
                        )
                    }
                    when {
                        // No options yet: show the waiting hint instead of an empty row.
                        state.options.isEmpty() -> {
                            Text(
                                text = waitingHint,
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.White.copy(alpha = 0.6f),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Center
                            )
                        }

                        // selectedIndex and pendingSelectedIndex are passed separately; the row
                        // treats either one as the highlighted item.
                        hasRenderableOptions -> {
                            VisualOptionsRow(
                                options = state.options,
                                showSparkle = false,
                                showCountdown = countdownActive,
                                countdownIndex = state.countdownRemainingSec,
                                selectedIndex = state.selectedIndex,
                                pendingIndex = state.pendingSelectedIndex,
                                enabled = state.selectedIndex == null,
                                onSelect = { index ->
                                    onIntent(BranchSelectionIntent.SelectOption(index))
                                }
                            )
                        }

                        else -> {
                            // The pill fallback renders every option, not just the first three,
                            // and only the first pill carries the countdown. After a selection,
                            // every other pill is marked pending and drawn dimmed.
                            state.options.forEachIndexed { index, option ->
                                OptionPill(
                                    option = option,
                                    selected = state.selectedIndex == index,
                                    pending = state.selectedIndex != null && state.selectedIndex != index,
                                    showCountdown = countdownActive && index == 0,
                                    hasIcon = true,
                                    index = state.countdownRemainingSec,
                                    enabled = state.selectedIndex == null,
                                    onClick = { onIntent(BranchSelectionIntent.SelectOption(index)) }
                                )
                            }
                        }
                    }
                    // The self-continue pill counts as selected, and is tappable, only while no
                    // option has been chosen.
                    if (showSelfContinue) {
                        SelfContinuePill(
                            label = selfContinueLabel,
                            selected = state.selectedIndex == null,
                            compact = hasRenderableOptions,
                            onClick = { onIntent(BranchSelectionIntent.TapSelfContinueWrite) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Left-aligned bold header. In compact mode, used when the image row follows, it drops the side
 * padding and uses 16 sp on 22 sp lines instead of 19 sp on 26 sp.
 */
@Composable
private fun HeaderText(
    text: String,
    compact: Boolean
) {
    Text(
        text = text,
        modifier = if (compact) {
            Modifier.fillMaxWidth()
        } else {
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp)
        },
        color = Color.White,
        fontSize = if (compact) 16.sp else 19.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Start,
        lineHeight = if (compact) 22.sp else 26.sp
    )
}

/**
 * Lays out at most three image options in equal-weight columns. It computes a per-item width from
 * the measured row width so each item can size its image before layout: with 335 dp available and
 * three options, (335 - 2 × 12) / 3 ≈ 103.7 dp. The width is floored at 1 dp so very narrow rows
 * still yield a positive size, and only the first item may carry the countdown.
 */
@Composable
private fun VisualOptionsRow(
    options: List<BranchOption>,
    showSparkle: Boolean,
    showCountdown: Boolean,
    countdownIndex: Int,
    selectedIndex: Int?,
    pendingIndex: Int?,
    enabled: Boolean,
    onSelect: (Int) -> Unit
) {
    // Options past the third are dropped from this layout.
    val visibleOptions = options.take(3)
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth()
    ) {
        val itemSpacing = 12.dp
        val itemWidth = (
            (
                maxWidth - itemSpacing * (visibleOptions.size - 1)
                ) / visibleOptions.size
            ).coerceAtLeast(1.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            verticalAlignment = Alignment.Top
        ) {
            visibleOptions.forEachIndexed { index, option ->
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // An item counts as selected if it is the chosen or the pending index, and as
                    // other if a different index is chosen or pending, so one pick dims all its
                    // siblings.
                    VisualOptionItem(
                        option = option,
                        count = visibleOptions.size,
                        maxWidth = itemWidth,
                        showSparkle = showSparkle,
                        showCountdown = showCountdown && index == 0,
                        countdownIndex = countdownIndex,
                        isSelected = selectedIndex == index || pendingIndex == index,
                        isOther = (selectedIndex != null && selectedIndex != index) ||
                            (pendingIndex != null && pendingIndex != index),
                        enabled = enabled,
                        onClick = { onSelect(index) }
                    )
                }
            }
        }
    }
}

/**
 * Outlined full-width pill whose selected flag is also its click-enabled flag. When not selected,
 * the border drops to 0.28 alpha and the label to 0.5 alpha.
 */
@Composable
private fun SelfContinuePill(
    label: String,
    selected: Boolean,
    compact: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(Color.Transparent)
            .border(
                width = 1.dp,
                color = Color.White.copy(alpha = if (selected) 0.4f else 0.28f),
                shape = RoundedCornerShape(22.dp)
            )
            .throttledClickable(enabled = selected, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = Color.White.copy(alpha = if (selected) 0.9f else 0.5f),
            fontSize = if (compact) 14.sp else 15.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            maxLines = 1,
            modifier = Modifier.padding(horizontal = 18.dp)
        )
    }
}

/**
 * An option is drawn as an image only if it has a non-blank icon URL and its style is not
 * TextOnly.
 */
private fun BranchOption.hasImage(): Boolean {
    return iconUrl.isNullOrBlank().not() &&
        visualStyle != BranchOptionVisualStyle.TextOnly
}

/**
 * Dark scrim that stays clear at the top, reaches 0.58 black at 48 % of the height and 0.82 at the
 * bottom, keeping the white text readable over the story.
 */
private fun createOverlayBrush(): Brush {
    return Brush.verticalGradient(
        0f to Color.Transparent,
        0.48f to Color.Black.copy(alpha = 0.58f),
        1f to Color.Black.copy(alpha = 0.82f)
    )
}

/**
 * Reports the total horizontal travel of each single-pointer gesture when it ends. Positive values
 * mean a rightward drag: moves of +30, -5 and +40 px report 65. A plain tap reports 0, so callers
 * need their own threshold.
 */
private fun Modifier.forwardSwipeDetector(onHorizontalSwipe: (Float) -> Unit): Modifier {
    // Keyed on the callback, so the detector restarts with a new lambda instead of calling a stale
    // one.
    return pointerInput(onHorizontalSwipe) {
        forEachGesture {
            awaitPointerEventScope {
                // requireUnconsumed = false lets a press be tracked even when a child, such as a
                // clickable option, has already consumed the down event.
                val down = awaitFirstDown(requireUnconsumed = false)
                var dragX = 0f
                while (true) {
                    // Only the pointer that started the gesture is followed. If it is missing from
                    // an event, the loop ends and the sum so far is reported.
                    val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                    // Lifting the finger ends the gesture. Changes are never consumed here, so
                    // child click handling still runs.
                    if (!change.pressed) break
                    dragX += change.positionChange().x
                }
                onHorizontalSwipe(dragX)
            }
        }
    }
}

/**
 * Picks the frame drawable laid over an image option, with a separate asset for the selected
 * state. TextOnly has no frame, so the caller draws none.
 */
@DrawableRes
private fun iconResFor(style: BranchOptionVisualStyle, selected: Boolean): Int? {
    return when (style) {
        BranchOptionVisualStyle.Circle -> {
            if (selected) R.drawable.ic_story_recommend_circle_bg_selected else R.drawable.ic_story_recommend_circle_bg
        }

        BranchOptionVisualStyle.Square -> {
            if (selected) R.drawable.ic_story_recommend_rect_bg_selected else R.drawable.ic_story_recommend_rect_bg
        }

        BranchOptionVisualStyle.TextOnly -> null
    }
}

/**
 * Image box size per style, capped at the column width. With two or fewer options Circle uses 116
 * dp and Square 128 × 96 dp; with three, Circle uses 100 dp and Square 96 × 72 dp. For example,
 * three circles in 103.7 dp columns get 100 dp, and in 90 dp columns they shrink to 90 dp.
 */
private fun visualMetricsFor(
    option: BranchOption,
    count: Int,
    maxWidth: Dp
): VisualOptionMetrics {
    return when (option.visualStyle) {
        BranchOptionVisualStyle.Circle -> {
            val diameter = (if (count <= 2) 116.dp else 100.dp).coerceAtMost(maxWidth)
            VisualOptionMetrics(
                imageWidth = diameter,
                imageHeight = diameter,
                cornerRadius = diameter / 2f
            )
        }

        BranchOptionVisualStyle.Square -> {
            val width = (if (count <= 2) 128.dp else 96.dp).coerceAtMost(maxWidth)
            // Height stays at three quarters of the width after capping, so an 80 dp cap gives 80
            // × 60 dp.
            VisualOptionMetrics(
                imageWidth = width,
                imageHeight = 0.75f * width,
                cornerRadius = if (count <= 2) 10.dp else 8.dp
            )
        }

        // TextOnly keeps the three-option square size whatever the count, with a 14 dp corner.
        BranchOptionVisualStyle.TextOnly -> {
            val width = 96.dp.coerceAtMost(maxWidth)
            VisualOptionMetrics(
                imageWidth = width,
                imageHeight = 0.75f * width,
                cornerRadius = 14.dp
            )
        }
    }
}

/**
 * Full-width text option whose height follows its label. The label is measured against the width
 * the Row will give it, and a wrap to a second line switches the pill from 44 dp to 56 dp.
 * Selected pills get a brighter fill and a 1 dp border, pending ones are dimmed, and clicks are
 * gated by enabled.
 */
@Composable
private fun OptionPill(
    option: BranchOption,
    selected: Boolean,
    pending: Boolean,
    showCountdown: Boolean,
    hasIcon: Boolean,
    index: Int,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Fill alpha for the lower gradient stop; the upper stop adds 0.08, so a selected pill goes
    // from 0.36 to 0.28 white.
    val backgroundAlpha = when {
        selected -> 0.28f
        pending -> 0.12f
        else -> 0.18f
    }
    // Alpha shared by the icon, the sparkle and the label.
    val alpha = when {
        selected -> 1f
        pending -> 0.48f
        else -> 0.95f
    }
    // The leading slot is reserved if either the countdown or the static icon shows. It also
    // widens the end padding to 24 dp and left-aligns the content.
    val hasLeadingIcon = showCountdown || hasIcon
    val startPadding = if (hasLeadingIcon) 20.dp else 18.dp
    val endPadding = if (hasLeadingIcon) 24.dp else 18.dp
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The measurer predicts the line count before layout, since the pill height must be fixed
        // before the text is placed.
        val measurer = rememberTextMeasurer()
        val density = LocalDensity.current
        val labelStyle = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp
        )
        val sparkleStyle = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // Width left for the label once paddings, the leading icon and the sparkle are taken out
        val availableWidth = with(density) {
            (
                maxWidth.roundToPx() - startPadding.roundToPx() - endPadding.roundToPx() -
                    (
                        if (hasLeadingIcon) {
                            (if (showCountdown) CountdownProgressIconSize else iconSize).roundToPx() +
                                iconGap.roundToPx()
                        } else {
                            0
                        }
                        ) -
                    (
                        if (option.showSparkle) {
                            // Sparkle width is measured with the same style as the drawn glyph,
                            // plus the 8 dp spacer that follows it.
                            measurer.measure(
                                text = AnnotatedString("\u2726"),
                                style = sparkleStyle,
                                maxLines = 1
                            ).size.width + 8.dp.roundToPx()
                        } else {
                            0
                        }
                        )
                ).coerceAtLeast(0)
        }
        // Measured with the same 15 sp style, ellipsis and two-line cap as the drawn Text. For
        // example, a 335 dp pill with the static icon and no sparkle leaves 335 - 20 - 24 - 14 - 6
        // = 271 dp, and any label needing more wraps to two lines.
        val isTwoLine = measurer.measure(
            text = AnnotatedString(option.text),
            style = labelStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            constraints = Constraints(maxWidth = availableWidth)
        ).lineCount > 1
        // Two-line pills get 56 dp height, 28 dp corners and 18 sp lines; single-line ones get 44
        // dp, 22 dp and 20 sp, so the corner radius stays half the height.
        val pillHeight = if (isTwoLine) 56.dp else 44.dp
        val cornerRadius = if (isTwoLine) 28.dp else 22.dp
        val lineHeight = if (isTwoLine) 18.sp else 20.sp
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(pillHeight)
                .clip(RoundedCornerShape(cornerRadius))
                .background(
                    Brush.linearGradient(
                        listOf(
                            Color.White.copy(alpha = backgroundAlpha + 0.08f),
                            Color.White.copy(alpha = backgroundAlpha)
                        )
                    )
                )
                .border(
                    width = if (selected) 1.dp else 0.dp,
                    color = Color.White.copy(alpha = if (selected) 0.95f else 0.1f),
                    shape = RoundedCornerShape(cornerRadius)
                )
                .throttledClickable(enabled = enabled, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = startPadding, end = endPadding),
                horizontalArrangement = if (hasLeadingIcon) Arrangement.Start else Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The countdown takes priority over the static icon; both are followed by the same
                // gap that availableWidth subtracts.
                when {
                    showCountdown -> {
                        BranchCountdownProgressIcon(
                            index,
                            Modifier.size(CountdownProgressIconSize)
                        )
                        Spacer(modifier = Modifier.width(iconGap))
                    }

                    hasIcon -> {
                        Image(
                            painter = painterResource(R.drawable.ic_story_branch_select_item_icon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(iconSize)
                                .alpha(alpha)
                        )
                        Spacer(modifier = Modifier.width(iconGap))
                    }
                }
                if (option.showSparkle) {
                    Text(
                        text = "✦",
                        color = Color.White.copy(alpha = alpha),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // weight with fill = false lets a short label keep its natural width, while a long
                // one is capped at the remaining space and ellipsized after two lines.
                Text(
                    text = option.text,
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color.White.copy(alpha = alpha),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = if (hasLeadingIcon) TextAlign.Start else TextAlign.Center,
                    lineHeight = lineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}

/**
 * Image option: a fixed-size clickable box stacking the clipped image on a faint placeholder, an
 * optional frame drawable and the countdown badge, with a label below. The column is maxWidth wide
 * while the image box uses the style metrics, so a 100 dp circle is centered in a 103.7 dp column.
 */
@Composable
private fun VisualOptionItem(
    option: BranchOption,
    count: Int,
    maxWidth: Dp,
    showSparkle: Boolean,
    showCountdown: Boolean,
    countdownIndex: Int,
    isSelected: Boolean,
    isOther: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val metrics = visualMetricsFor(option, count, maxWidth)
    // Circle uses CircleShape; the other styles clip with the metrics' corner radius.
    val shape = when (option.visualStyle) {
        BranchOptionVisualStyle.Circle -> CircleShape
        BranchOptionVisualStyle.Square -> RoundedCornerShape(metrics.cornerRadius)
        BranchOptionVisualStyle.TextOnly -> RoundedCornerShape(metrics.cornerRadius)
    }
    // Selected or pending items switch to the selected frame asset.
    val bgResId = iconResFor(option.visualStyle, isSelected)
    val alpha = when {
        isSelected -> 1f
        isOther -> 0.48f
        else -> 0.95f
    }
    Column(
        modifier = Modifier.width(maxWidth),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Clicks are taken only on the image box, not on the label below it.
        Box(
            modifier = Modifier
                .size(metrics.imageWidth, metrics.imageHeight)
                .throttledClickable(
                    enabled = enabled,
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clip(shape)
                    .background(Color.White.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                FrescoDraweeViewImage(
                    imageUrl = option.iconUrl.orEmpty(),
                    modifier = Modifier.fillMaxSize()
                )
            }
            // The frame is drawn after the clipped image and is not clipped itself, so it covers
            // the full box.
            if (bgResId != null) {
                Image(
                    painter = painterResource(bgResId),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )
            }
            if (showCountdown) {
                val isCircle = option.visualStyle == BranchOptionVisualStyle.Circle
                // Circle badges sit on the top-start side, offset by diagonalOffset of the radius;
                // square and text-only badges are padded in from the top-start corner. Only
                // circles get the badge background.
                val badgeModifier = when (option.visualStyle) {
                    BranchOptionVisualStyle.Circle -> Modifier
                        .align(Alignment.TopStart)
                        .offset(
                            diagonalOffset(metrics.imageWidth.value / 2f),
                            diagonalOffset(metrics.imageWidth.value / 2f)
                        )

                    BranchOptionVisualStyle.Square,
                    BranchOptionVisualStyle.TextOnly -> Modifier
                        .align(Alignment.TopStart)
                        .padding(CountdownProgressIconPadding)
                }
                BranchCountdownProgressIcon(
                    countdownIndex,
                    badgeModifier,
                    showBackground = isCircle
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = buildString {
                // The label gets a sparkle prefix only when showSparkle is set; the overlay passes
                // false here.
                if (showSparkle) {
                    append("✦ ")
                }
                append(option.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 36.dp)
                .padding(horizontal = 4.dp),
            color = Color.White.copy(alpha = alpha),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
