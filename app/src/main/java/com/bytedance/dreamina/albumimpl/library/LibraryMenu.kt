/*
 * Shows a fading popup menu beside an anchor and provides rows to fill it. LibraryMenu copies the
 * visible flag into a transition state. It keeps the Popup composed while the current or target
 * state is true, so the fade-out can finish before removal. Its position provider prefers a spot
 * below the anchor, flips above when that would overflow, and clamps the result into the window.
 * Content sits in a scrolling card capped in width and height with a shared text style, and
 * LibraryMenuItem rows fill that width.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.ui.compose.throttledClickable

@Composable
internal fun LibraryMenu(
    visible: Boolean,
    close: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Starts false so the first show animates in; the effect then pushes each change of visible
    // into the target state.
    val visibleState = remember { MutableTransitionState<Boolean>(false) }
    LaunchedEffect(visible) {
        visibleState.targetState = visible
    }
    val density = LocalDensity.current
    val sideMargin = with(density) { 16.dp.roundToPx() }
    val rowOverlap = with(density) { 8.dp.roundToPx() }
    val anchorGap = with(density) { 6.dp.roundToPx() }
    // Keyed on the pixel sizes, so a density change rebuilds the provider with fresh values.
    val positionProvider = remember(anchorGap, sideMargin, rowOverlap) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // The edge margin is 16dp minus 8dp, which is 8dp. At density 2 with a 1080px
                // window and a 400px popup, minX is 16 and maxX is 1080-400-16 = 664.
                val minX = sideMargin - rowOverlap
                // coerceAtLeast keeps max at least min when the popup is larger than the window,
                // so the coerceIn calls below get a valid range.
                val maxX = (windowSize.width - popupContentSize.width - minX).coerceAtLeast(minX)
                val maxY = (windowSize.height - popupContentSize.height - minX).coerceAtLeast(minX)

                // Show below the anchor, or above it when the popup would run past the bottom limit
                val belowY = anchorBounds.bottom + anchorGap - rowOverlap
                // belowY starts 2dp above the anchor bottom (+6dp gap, -8dp overlap). At density 2
                // with the anchor bottom at 1000, belowY is 996. If maxY is 900, the popup goes
                // above the anchor instead.
                val fallbackY = if (belowY > maxY) {
                    anchorBounds.top - popupContentSize.height - anchorGap + rowOverlap
                } else {
                    belowY
                }

                // Shifting x by 8dp offsets the Column's outer 8dp padding, so the card's left
                // edge lines up with the anchor. Clamping keeps both coordinates inside the
                // margins even after flipping above.
                return IntOffset(
                    x = (anchorBounds.left - rowOverlap).coerceIn(minX, maxX),
                    y = fallbackY.coerceIn(minX, maxY)
                )
            }
        }
    }

    // The Popup stays while fading out and is removed only once both states are false.
    if (visibleState.currentState || visibleState.targetState) {
        // The popup never hides itself. Dismissal only calls close, and the menu disappears once
        // the caller sets visible to false.
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = close,
            properties = PopupProperties(
                focusable = true
            )
        ) {
            AnimatedVisibility(
                visibleState = visibleState,
                enter = fadeIn(animationSpec = tween(durationMillis = 150)),
                exit = fadeOut(animationSpec = tween(durationMillis = 150))
            ) {
                val configuration = LocalConfiguration.current
                // Width is 200dp, but no wider than the screen minus 32dp and never below 100dp. A
                // 180dp screen gives 148dp, and a 120dp screen gives 100dp.
                val menuWidth = minOf(200, configuration.screenWidthDp - 32).coerceAtLeast(100)
                // Content taller than the screen minus 80dp (at least 100dp) scrolls instead of
                // growing.
                val menuMaxHeight = (configuration.screenHeightDp - 80).coerceAtLeast(100)
                val menuMaxHeightDp: Dp = menuMaxHeight.dp

                // The outer padding leaves room for the shadow. verticalScroll comes before the
                // inner padding, so that padding scrolls with the items.
                Column(
                    modifier = Modifier
                        .padding(8.dp)
                        .width(menuWidth.dp)
                        .heightIn(max = menuMaxHeightDp)
                        .shadow(elevation = 10.dp, shape = RoundedCornerShape(12.dp))
                        .background(
                            color = colorResource(id = R.color.dd_color_primary_bg_secondary),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .verticalScroll(state = rememberScrollState())
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Text inside content inherits this color, size and weight unless it sets its
                    // own.
                    ProvideTextStyle(
                        value = TextStyle(
                            color = colorResource(id = R.color.dd_color_primary_content_default),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        ),
                    ) {
                        content()
                    }
                }
            }
        }
    }
}

/**
 * 菜单项组件，支持文本和右侧 slot。
 */
@Composable
internal fun LibraryMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    icon: (@Composable () -> Unit)? = null,
) {
    // The row is at least 44dp tall, and clicks go through throttledClickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 44.dp)
            .throttledClickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text all width left after the optional icon box.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            text()
        }
        icon?.let {
            // The icon slot is a fixed 24dp box, aligned to the end of the row.
            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                it()
            }
        }
    }
}
