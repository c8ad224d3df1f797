/*
 * Builds the small Compose pieces of the branch-selection overlay: shared dimension constants, a
 * one-line swipe hint, and a full-width row of two tappable text-and-icon entries. BranchActionRow
 * always places the replay entry at the start and picks the end entry from the overlay mode, with
 * Branch wiring skip and Tail wiring close. Each entry renders through BranchActionEntry, which
 * draws a fixed icon slot, a gap and the label, all tinted from one enabled-dependent colour.
 * getActionWidth and getEntryPadding let callers size surrounding layout from the same constants.
 */
package com.bytedance.dreamina.storyimpl.branchselection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

/**
 * Internal so other overlay code can share it; here it only shifts each entry icon 1 dp downward.
 */
internal val borderWidth = 1.dp

private val largeButtonSize = 52.dp

private val smallButtonSize = 48.dp

private val iconSize = 17.dp

private val rowHorizontalPadding = 4.dp

private val entryIconSize = 16.dp

private val entrySpacing = 4.dp

private val secondEntryOffset = 2.dp

private val shadowElevation = 2.dp

private val primaryPadding = 14.dp

private val secondaryPadding = 16.dp

private val tertiaryPadding = 4.dp

private val circleSize = 28.dp

private val compactSpacing = 12.dp

private val hintHeight = 17.dp

internal val hintIconSize = 12.dp

private val hintSpacerSize = 2.dp

/**
 * Getter exposes the private 52 dp size without making the constant itself visible; each read
 * returns the same value.
 */
internal val branchButtonSize: Dp
    get() = largeButtonSize

internal val replayCircleSize: Dp
    get() = circleSize

internal val startSwipeGap: Dp
    get() = compactSpacing

@Composable
internal fun TailSwipeHint(
    visible: Boolean
) {
    // Hiding uses alpha 0 rather than leaving the row out, so its 17 dp height stays reserved and
    // nearby content does not jump when visible toggles.
    Row(
        modifier = Modifier
            .height(hintHeight)
            .alpha(if (visible) 1f else 0f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Empty 12 dp by 17 dp slot that only reserves space before the text; nothing is drawn in
        // it.
        BranchInlineIconSlot(hintIconSize) {}
        Spacer(modifier = Modifier.width(hintSpacerSize))
        // Font padding is turned off so the 17 sp line height fits the 17 dp row; long text stays
        // on one line and ends in an ellipsis.
        Text(
            text = getString(2130906463),
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            fontSize = 12.sp,
            lineHeight = 17.sp,
            color = Color.White.copy(alpha = 0.6f),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * Returns no width when only replay is offered, otherwise the 48 dp small button size.
 */
internal fun getActionWidth(
    replayOnly: Boolean
): Dp = if (replayOnly) 0.dp else smallButtonSize

/**
 * Checks run in order, so showCommand wins even when secondEnabled is also true: (true, true)
 * gives 14 dp, (false, true) gives 16 dp, (false, false) gives 4 dp.
 */
internal fun getEntryPadding(
    showCommand: Boolean,
    secondEnabled: Boolean
): Dp = when {
    showCommand -> primaryPadding
    secondEnabled -> secondaryPadding
    else -> tertiaryPadding
}

/**
 * Fixed-size box, 17 dp tall at the given width, that centres its content so icons line up with
 * text rows of the same height.
 */
@Composable
private fun BranchInlineIconSlot(
    width: Dp,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.size(
            width = width,
            height = iconSize
        ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

/**
 * Row is full width and 17 dp tall; SpaceBetween pushes the first entry to the start edge and the
 * second to the end edge.
 */
@Composable
internal fun BranchActionRow(
    mode: BranchOverlayMode,
    replayEnabled: Boolean,
    secondEnabled: Boolean,
    onReplayClick: () -> Unit,
    onSkipClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(iconSize)
            .padding(horizontal = rowHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The replay entry appears in every mode, and only its enabled state changes.
        BranchActionEntry(
            iconRes = 2130841444,
            text = getString(2130906460),
            enabled = replayEnabled,
            startPadding = entrySpacing,
            onClick = onReplayClick
        )
        // Both cases share secondEnabled and the 2 dp gap; they differ only in icon, label and
        // which callback fires.
        when (mode) {
            BranchOverlayMode.Branch -> {
                BranchActionEntry(
                    iconRes = 2130841445,
                    text = getString(2130906462),
                    enabled = secondEnabled,
                    startPadding = secondEntryOffset,
                    onClick = onSkipClick
                )
            }

            BranchOverlayMode.Tail -> {
                BranchActionEntry(
                    iconRes = 2130841443,
                    text = getString(2130906456),
                    enabled = secondEnabled,
                    startPadding = secondEntryOffset,
                    onClick = onCloseClick
                )
            }
        }
    }
}

@Composable
private fun BranchActionEntry(
    iconRes: Int,
    text: String,
    enabled: Boolean,
    startPadding: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One colour drives both the icon tint and the label: 60% white when enabled, 36% when
    // disabled.
    val contentColor = Color.White.copy(alpha = if (enabled) 0.6f else 0.36f)
    // Clicks go through throttledClickable with the enabled flag, so the entry's tap handling
    // follows the same state as its dimmed colour.
    Row(
        modifier = modifier
            .height(iconSize)
            .throttledClickable(
                enabled = enabled,
                onClick = onClick
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        BranchInlineIconSlot(entryIconSize) {
            // Modifiers apply in order: 16 dp size, then a 1 dp downward offset, then a circular
            // shadow with clip off so the icon itself is not cut to a circle; a null description
            // leaves the icon out of accessibility output.
            Image(
                modifier = Modifier
                    .size(entryIconSize)
                    .offset(y = borderWidth)
                    .shadow(
                        elevation = shadowElevation,
                        shape = CircleShape,
                        clip = false
                    ),
                painter = painterResource(id = iconRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(contentColor)
            )
        }
        // Despite its name, startPadding sets the gap between icon and label, not padding before
        // the icon.
        Spacer(modifier = Modifier.width(startPadding))
        // A faint 12% black shadow, offset half a pixel down with a 4 px blur, keeps the white
        // label readable over bright video frames.
        Text(
            text = text,
            fontSize = 13.sp,
            lineHeight = 17.sp,
            fontWeight = FontWeight.Medium,
            color = contentColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = TextStyle(
                shadow = Shadow(
                    color = Color.Black.copy(alpha = 0.12f),
                    offset = Offset(
                        x = 0f,
                        y = 0.5f
                    ),
                    blurRadius = 4f
                ),
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}
