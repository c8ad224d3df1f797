/*
 * Shows a fullscreen dialog with the homepage tools in a grid, fades it in and out, and reports
 * tool exposure and clicks as HomepageIntent values. HomepageExpandedToolsOverlay uses two flags
 * to keep the dialog composed through the exit fade, and passes the second flag down so each row
 * runs a staggered enter or exit animation. The panel gets its column count and width from the
 * viewport, splits the tools into rows, and each card measures its title and badge to decide where
 * the badge goes. ConfigureFullscreenDialogWindow makes the dialog window fill the screen and
 * tints the system bars, then restores the activity's bar colors when the dialog leaves.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.WindowManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GTool
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GToolIcon
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Used both to measure the title width in the card and to draw the title, so the measured width
 * matches what is drawn.
 */
private val TitleTextStyle = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
)
private val ToolCardPadding = 16.dp
private val SmallSpacing = 6.dp
private val CompactPanelWidth = 317.dp
private val ExpandedPanelWidth = 720.dp
private val ExpandedMinWidth = 700.dp
private val ExpandedMinHeight = 600.dp
private val HeaderSpacing = 18.dp
private val SectionSpacing = 12.dp
val ToolCardMinHeight = 108.dp
private val RowSpacing = 12.dp
val ToolPanelPadding = 16.dp
private val PanelTopOffset = 80.dp
private val PanelBottomOffset = 20.dp
/**
 * Overlay fade length when closing. Opening uses PANEL_ANIMATION_DURATION_MS, and
 * getHomepageExpandedToolsAnimationSpec picks between the two.
 */
private const val MODAL_ANIMATION_DURATION_MS = 200
private const val PANEL_ANIMATION_DURATION_MS = 300
/**
 * Per-row delay on enter: row n waits n × 48 ms, so the row at index 2 starts 96 ms after the
 * first.
 */
private const val ROW_ANIMATION_STAGGER_MS = 48L
private const val TAIL_ANIMATION_STAGGER_MS = 32L
/**
 * How long the dialog stays composed after isExpanded turns false, so the 200 ms overlay fade and
 * the row exits can play before it is removed.
 */
private const val EXIT_ANIMATION_SETTLE_MS = 320L
val ICON_BOX_HEIGHT_BASE = 152.dp
val SCREEN_PADDING = 30.dp
val CONTENT_PADDING = 16.dp
val INNER_SPACING_VALUE = 14.dp
private val DEFAULT_ICON_WIDTH_OFFSET = 20.dp
private val SPECIAL_ICON_WIDTH_OFFSET = 22.dp
private val DEFAULT_ICON_HEIGHT_OFFSET = 20.dp
private val SPECIAL_ICON_HEIGHT_OFFSET = 22.dp
val OverlayScrimColor = Color.White.copy(alpha = 0.985f)
/**
 * An ARGB int, the form the platform Window color setters take; applied to both the dialog's and
 * the activity's system bars.
 */
val SystemBarColor: Int = 0xFFFEFEFE.toInt()
private val CardBackgroundColor = Color.Black.copy(alpha = 0.04f)

/**
 * isExpanded drives shouldRenderModal, which decides whether the Dialog exists, and isAnimating,
 * the target of the fade and of the row animations. Keeping them apart lets the dialog appear at
 * alpha 0 before it fades in, and stay after closing until the exit settles.
 * collapsedBottomBottomPadding is read as dp and lifts the panel above that inset.
 */
@Composable
internal fun HomepageExpandedToolsOverlay(
    isExpanded: Boolean,
    tools: List<HomepageP1GTool>,
    collapsedBottomBottomPadding: Float,
    onDismiss: () -> Unit,
    onIntent: (HomepageIntent) -> Unit,
) {
    var shouldRenderModal by remember { mutableStateOf(false) }
    var isAnimating by remember { mutableStateOf(false) }

    // Keyed on isExpanded, so any change cancels the running branch: reopening during the 320 ms
    // exit delay aborts it, and shouldRenderModal stays true.
    LaunchedEffect(isExpanded) {
        if (isExpanded) {
            isAnimating = false
            shouldRenderModal = true
            // Render the dialog for one frame before starting the enter animation
            withFrameNanos {}
            // animateFloatAsState starts at its first target. If isAnimating turned true in the
            // same frame the dialog first appears, the overlay would show at full alpha with no
            // fade.
            isAnimating = true
        } else if (shouldRenderModal) {
            // Exit path: the dialog stays rendered while the overlay and rows animate out, and is
            // dropped after EXIT_ANIMATION_SETTLE_MS.
            isAnimating = false
            delay(EXIT_ANIMATION_SETTLE_MS)
            shouldRenderModal = false
        } else {
            // Reached when the overlay closes without ever having rendered, for example on first
            // composition with isExpanded false, so there is nothing to animate out.
            isAnimating = false
        }
    }

    if (!shouldRenderModal) {
        return
    }

    // Back press and outside taps both call onDismiss. usePlatformDefaultWidth = false lets the
    // content span the whole window instead of the platform dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        ),
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Called inside the dialog content so that LocalView resolves to the dialog's own
            // view, whose parent gives access to the dialog window.
            ConfigureFullscreenDialogWindow()
            // Example: an 800×900 dp viewport gets 4 columns at 720 dp; a 411×891 dp viewport gets
            // 2 columns at 317 dp.
            val layoutSpec = getHomepageExpandedToolsLayoutSpec(maxWidth, maxHeight)
            // Fades over 300 ms when opening and 200 ms when closing; the spec is chosen from the
            // current target.
            val overlayAlpha by animateFloatAsState(
                targetValue = if (isAnimating) 1f else 0f,
                animationSpec = getHomepageExpandedToolsAnimationSpec(isAnimating),
            )
            // Needed because the dialog window no longer fits system windows. Content reaches
            // under the status bar, so the panel's top limit must add this inset.
            val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
            // The alpha layer covers the scrim and the panel together, so both fade as one. The
            // click has no ripple and dismisses on any tap that reaches the scrim.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = overlayAlpha }
                    .background(OverlayScrimColor)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDismiss,
                    ),
            ) {
                // The panel is anchored at the bottom and raised by the collapsed bottom padding
                // plus 20 dp. Its height is capped so its top stays 80 dp below the status bar,
                // and taller content scrolls inside it.
                HomepageExpandedToolsFullscreenPanel(
                    tools = tools,
                    columns = layoutSpec.columns,
                    isPanelExpanded = isAnimating,
                    onIntent = onIntent,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = getHomepageExpandedToolsPanelBottomOffset(collapsedBottomBottomPadding.dp))
                        .width(layoutSpec.panelMaxWidth)
                        .heightIn(
                            max = getHomepageExpandedToolsPanelMaxHeight(
                                this@BoxWithConstraints.maxHeight,
                                topInset,
                                collapsedBottomBottomPadding.dp,
                            ),
                        ),
                )
            }
        }
    }
}

/**
 * Lays out a header and a scrollable grid of cards, reports exposure for every tool, and passes
 * isPanelExpanded to each row so the rows animate in sequence.
 */
@Composable
internal fun HomepageExpandedToolsFullscreenPanel(
    tools: List<HomepageP1GTool>,
    columns: Int,
    isPanelExpanded: Boolean,
    onIntent: (HomepageIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()

    // Runs whenever the panel enters composition, which happens on every opening because the
    // overlay only composes it while the dialog is shown. It also runs again when tools changes.
    // Ranks follow 1-based list order, matching the click rank that each card computes from its
    // grid position.
    LaunchedEffect(tools) {
        tools.forEachIndexed { index, tool ->
            onIntent(
                HomepageIntent.Track(
                    HomepageTrackingIntent.ToolExposure(
                        tool = tool,
                        rank = index + 1,
                        position = "creation_more_panel",
                    )
                )
            )
        }
    }

    Column(
        modifier = modifier,
    ) {
        // The text comes from getStringOrFallback with a resource id and a literal fallback. The
        // fixed HeaderSpacing height keeps the header 18 dp tall.
        Text(
            text = getStringOrFallback(2130904609, "创意工具"),
            modifier = Modifier
                .padding(start = 4.dp)
                .height(HeaderSpacing),
            color = Color.Black.copy(alpha = 0.32f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(SectionSpacing))
        // weight with fill = false lets the grid shrink to its content. It never grows past the
        // height left under the header within the panel's max height, so rows that overflow
        // scroll.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(RowSpacing),
        ) {
            // Example: 5 tools in 2 columns gives rows of 2, 2 and 1.
            val rows = tools.chunked(columns)
            // IntrinsicSize.Max on each row, together with fillMaxHeight on the cards, makes every
            // card in a row as tall as the tallest one, and never shorter than ToolCardMinHeight.
            rows.forEachIndexed { rowIndex, rowTools ->
                HomepageExpandedToolsAnimatedRow(
                    isPanelExpanded = isPanelExpanded,
                    rowIndex = rowIndex,
                    totalRows = rows.size,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max),
                ) {
                    rowTools.forEachIndexed { columnIndex, tool ->
                        HomepageExpandedToolCard(
                            tool = tool,
                            position = rowIndex * columns + columnIndex,
                            onIntent = onIntent,
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .heightIn(min = ToolCardMinHeight),
                        )
                    }
                    // Fills a short last row with empty weighted cells so its cards keep the width
                    // of cards in full rows; the 5-tool example gets one spacer.
                    repeat(columns - rowTools.size) {
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Animates one grid row's alpha, vertical offset in pixels and scale between a hidden state (0,
 * 16, 0.95) and a shown state (1, 0, 1).
 */
@Composable
private fun HomepageExpandedToolsAnimatedRow(
    isPanelExpanded: Boolean,
    rowIndex: Int,
    totalRows: Int,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // Keyed on rowIndex, so a row whose index changes starts again from the hidden values.
    val progress = remember(rowIndex) { Animatable(0f) }
    val translationY = remember(rowIndex) { Animatable(16f) }
    val scale = remember(rowIndex) { Animatable(0.95f) }

    LaunchedEffect(isPanelExpanded, rowIndex, totalRows) {
        if (isPanelExpanded) {
            // Snapping to hidden first makes every opening replay the entrance, even if an earlier
            // exit was cut short.
            progress.snapTo(0f)
            translationY.snapTo(16f)
            scale.snapTo(0.95f)
            delay(rowIndex * ROW_ANIMATION_STAGGER_MS)
            coroutineScope {
                // In this coroutine the slide starts only after the fade finishes, and both use
                // the default spec. The scale runs in parallel with a 300 ms tween.
                launch {
                    progress.animateTo(1f)
                    translationY.animateTo(0f)
                }
                launch {
                    scale.animateTo(
                        targetValue = 1f,
                        animationSpec = tween(
                            durationMillis = PANEL_ANIMATION_DURATION_MS,
                            easing = LinearOutSlowInEasing,
                        ),
                    )
                }
            }
        } else {
            // Rows collapse from the last one upwards
            val reverseDelay = (totalRows - rowIndex - 1).coerceAtLeast(0) * TAIL_ANIMATION_STAGGER_MS
            // With 3 rows, the last row starts at once, the middle row after 32 ms and the first
            // row after 64 ms.
            delay(reverseDelay)
            // All three values return to hidden in parallel with default specs. The overlay
            // removes the dialog after 320 ms whether or not they have finished.
            coroutineScope {
                launch { progress.animateTo(0f) }
                launch { translationY.animateTo(16f) }
                launch { scale.animateTo(0.95f) }
            }
        }
    }

    Row(
        modifier = modifier.graphicsLayer {
            alpha = progress.value
            this.translationY = translationY.value
            scaleX = scale.value
            scaleY = scale.value
        },
        horizontalArrangement = Arrangement.spacedBy(RowSpacing),
        verticalAlignment = Alignment.Top,
        content = content,
    )
}

/**
 * One clickable tool card, with the icon and an optional badge on top and the title and subtitle
 * at the bottom. It measures its own width to decide whether a non-blank badge fits beside the
 * title or moves up beside the icon.
 */
@Composable
private fun HomepageExpandedToolCard(
    tool: HomepageP1GTool,
    position: Int,
    onIntent: (HomepageIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    val badgeText = tool.badgeText?.takeIf { it.isNotBlank() }
    // Stays 0 until onSizeChanged reports the first size. The first composition therefore keeps
    // the badge beside the title, then recomposes with the real width.
    var availableWidthPx by remember { mutableStateOf(0) }
    // onSizeChanged comes before padding in the modifier chain, so it reports the outer width;
    // subtracting 16 dp per side leaves the text width.
    val contentWidthPx = availableWidthPx - with(density) { (ToolCardPadding * 2).roundToPx() }
    // A badge that does not fit beside the title is shown next to the icon instead
    val shouldShowBadgeOnNewLine = badgeText?.let {
        val titleWidthPx = textMeasurer.measure(
            text = AnnotatedString(tool.title),
            style = TitleTextStyle,
            softWrap = false,
            maxLines = 1,
        ).size.width
        val badgeWidthPx = textMeasurer.measure(
            text = AnnotatedString(it),
            style = textStyleFor(it),
            softWrap = false,
            maxLines = 1,
        ).size.width + with(density) { (badgePadding * 2).roundToPx() }
        // Example: content width 118 dp, title 90 dp, badge with padding 30 dp gives 90 + 6 + 30 =
        // 126 > 118, so the badge moves to the icon row. The title is measured on one line,
        // although the drawn title allows two.
        val shouldPlaceBadgeOnNewLine = if (contentWidthPx > 0) {
            titleWidthPx + with(density) { SmallSpacing.roundToPx() } + badgeWidthPx > contentWidthPx
        } else {
            false
        }
        shouldPlaceBadgeOnNewLine
    } ?: false

    Column(
        modifier = modifier
            .onSizeChanged {
                availableWidthPx = it.width
            }
            .clip(RoundedCornerShape(24.dp))
            .background(CardBackgroundColor)
            .throttledClickable(
                onClick = {
                    onIntent(
                        HomepageIntent.ClickTrackedEntry(
                            action = tool.action,
                            trackingIntent = HomepageTrackingIntent.ToolClick(
                                tool = tool,
                                rank = position + 1,
                                position = "creation_more_panel",
                            ),
                        )
                    )
                }
            )
            .padding(ToolCardPadding),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The box and the icon are both 22 dp for IMMERSIVE_SHORT and 20 dp for every other
            // icon, as returned by getIconBoxSize and getIconSize.
            Box(
                modifier = Modifier.size(getIconBoxSize(tool.icon)),
                contentAlignment = Alignment.Center,
            ) {
                HomepageToolIcon(
                    url = tool.iconUrl,
                    resId = toolIconRes(tool.icon),
                    modifier = Modifier.size(getIconSize(tool.icon)),
                    scale = ContentScale.FillBounds,
                )
            }
            // SpaceBetween in this row pushes the badge to the far right, opposite the icon.
            if (badgeText != null && shouldShowBadgeOnNewLine) {
                HomepageToolBadge(
                    text = badgeText,
                    style = tool.badgeStyle,
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            HomepageExpandedToolTitle(
                tool = tool,
                badgeText = badgeText?.takeIf { !shouldShowBadgeOnNewLine },
            )
            // A blank subtitle is left out, so the title alone sits at the bottom of the card.
            if (tool.subtitle.isNotBlank()) {
                Text(
                    text = tool.subtitle,
                    color = Color.Black.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Draws the title in up to two lines ending in an ellipsis, followed by the badge when one is
 * given, 6 dp apart and centered vertically.
 */
@Composable
private fun HomepageExpandedToolTitle(
    tool: HomepageP1GTool,
    badgeText: String?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SmallSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = tool.title,
            color = Color.Black.copy(alpha = 0.9f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TitleTextStyle,
        )
        if (badgeText != null) {
            HomepageToolBadge(
                text = badgeText,
                style = tool.badgeStyle,
            )
        }
    }
}

/**
 * Makes the dialog window cover the whole screen with no dim, blur, background or window
 * animation. While the dialog is shown, it paints the system bars of both the dialog and the
 * activity in SystemBarColor.
 */
@Composable
private fun ConfigureFullscreenDialogWindow() {
    val view = LocalView.current
    // Unwraps the dialog view's context to the hosting activity to reach its main window; null
    // when there is no activity.
    val rootWindow = remember(view) { view.context.findActivity()?.window }
    // Captured at first composition, before the SideEffect below changes them, so these hold the
    // activity's own colors. They are transparent when there is no window.
    val previousStatusBarColor = remember(rootWindow) {
        rootWindow?.statusBarColor ?: android.graphics.Color.TRANSPARENT
    }
    val previousNavigationBarColor = remember(rootWindow) {
        rootWindow?.navigationBarColor ?: android.graphics.Color.TRANSPARENT
    }

    // Restores the activity's bar colors when this composable leaves, which happens when the
    // dialog is removed.
    DisposableEffect(rootWindow) {
        onDispose {
            rootWindow?.apply {
                statusBarColor = previousStatusBarColor
                navigationBarColor = previousNavigationBarColor
            }
        }
    }

    // Runs after every successful composition, so these settings are applied again if something
    // resets them.
    SideEffect {
        // In a Compose Dialog, the content view's parent provides the dialog window. If it does
        // not, nothing is changed.
        val dialogWindow = (view.parent as? DialogWindowProvider)?.window ?: return@SideEffect
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        dialogWindow.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
        )
        // With the window background and dim cleared, the scrim drawn in Compose is the only
        // backdrop.
        dialogWindow.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Lets content draw under the system bars; the overlay adds the status bar inset itself.
        WindowCompat.setDecorFitsSystemWindows(dialogWindow, false)
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        }
        // Required before the window draws the status and navigation bar colors set below.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialogWindow.statusBarColor = SystemBarColor
        dialogWindow.navigationBarColor = SystemBarColor
        rootWindow?.statusBarColor = SystemBarColor
        rootWindow?.navigationBarColor = SystemBarColor
        dialogWindow.attributes = dialogWindow.attributes.apply {
            dimAmount = 0f
            // Turns off the platform dialog transition, so only the Compose fades are seen.
            windowAnimations = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                blurBehindRadius = 0
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and above, lets the window extend into display cutout areas on the
                // short edges.
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and above, stops the system from adding its own contrast scrim behind the
            // navigation bar.
            dialogWindow.isNavigationBarContrastEnforced = false
        }
    }
}

/**
 * Follows baseContext through the ContextWrapper chain until it reaches an Activity. Returns null
 * when the chain ends at a context that is neither.
 */
internal fun Context.findActivity(): Activity? {
    var currentContext = this
    while (true) {
        when (currentContext) {
            is Activity -> return currentContext
            is ContextWrapper -> currentContext = currentContext.baseContext
            else -> return null
        }
    }
}

/**
 * Space kept above the panel: the status bar inset plus 80 dp.
 */
fun getHomepageExpandedToolsPanelTopOffset(topInset: Dp): Dp {
    return topInset + PanelTopOffset
}

/**
 * Space kept below the panel: the given inset plus 20 dp.
 */
fun getHomepageExpandedToolsPanelBottomOffset(bottomInset: Dp): Dp {
    return bottomInset + PanelBottomOffset
}

private fun getIconBoxSize(icon: HomepageP1GToolIcon): Dp {
    return when (icon) {
        HomepageP1GToolIcon.IMMERSIVE_SHORT -> SPECIAL_ICON_WIDTH_OFFSET
        else -> DEFAULT_ICON_WIDTH_OFFSET
    }
}

private fun getIconSize(icon: HomepageP1GToolIcon): Dp {
    return when (icon) {
        HomepageP1GToolIcon.IMMERSIVE_SHORT -> SPECIAL_ICON_HEIGHT_OFFSET
        else -> DEFAULT_ICON_HEIGHT_OFFSET
    }
}

/**
 * The viewport must meet both bounds, so a 1000×500 dp landscape viewport still gets the compact
 * 2-column, 317 dp layout.
 */
internal fun getHomepageExpandedToolsLayoutSpec(
    viewportWidth: Dp,
    viewportHeight: Dp,
): HomepageExpandedToolsLayoutSpec {
    return if (viewportWidth >= ExpandedMinWidth && viewportHeight >= ExpandedMinHeight) {
        HomepageExpandedToolsLayoutSpec(4, ExpandedPanelWidth)
    } else {
        HomepageExpandedToolsLayoutSpec(2, CompactPanelWidth)
    }
}

/**
 * The height left between the two offsets, never below zero. Example: an 800 dp container with a
 * 24 dp status bar and a 56 dp bottom inset gives 800 − 104 − 76 = 620 dp.
 */
fun getHomepageExpandedToolsPanelMaxHeight(
    containerHeight: Dp,
    topInset: Dp,
    bottomInset: Dp,
): Dp {
    return (containerHeight - getHomepageExpandedToolsPanelTopOffset(topInset) -
        getHomepageExpandedToolsPanelBottomOffset(bottomInset)).coerceAtLeast(0.dp)
}

/**
 * Generic so the same tween works for any animated type. It runs 300 ms toward the expanded state
 * and 200 ms toward collapsed, both easing out.
 */
fun <T> getHomepageExpandedToolsAnimationSpec(isExpanded: Boolean): TweenSpec<T> {
    return tween(
        durationMillis = if (isExpanded) PANEL_ANIMATION_DURATION_MS else MODAL_ANIMATION_DURATION_MS,
        easing = LinearOutSlowInEasing,
    )
}
