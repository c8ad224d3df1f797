/*
 * Builds the floating controls for the short drama creation editor's top bar: a pill chip with
 * credits and an optional VIP action, and a round close button with a drawn X. Both controls share
 * one modifier chain of shadow, clip, background and border, so they look alike for whatever shape
 * the caller passes. The chip reads ShortDramaUiState only to choose its label and whether the VIP
 * part appears. Every tap goes through throttledClickable to a callback supplied by the caller.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

/**
 * Fixed chip height; the 18dp credits row inside it is centered vertically.
 */
private val chipHeight = 32.dp

private val iconSize = 14.dp

// Shows the credit count for logged-in states, otherwise a fallback label.
private fun creditsLabel(state: ShortDramaUiState): String {
    // The count is interpolated without formatting, so a creditCount of 120 shows as "120".
    return if (state.isLoginLikeState) {
        "${state.creditCount}"
    } else {
        getString(com.bytedance.dreamina.storyimpl.R.string.title_drama_create_action)
    }
}

/**
 * The chip has up to two separate tap targets, the credits row and the VIP text; the chip
 * background itself takes no clicks.
 */
@Composable
fun ShortDramaCommercialChip(
    state: ShortDramaUiState,
    onCreditsClick: () -> Unit,
    onVipClick: () -> Unit,
    shape: RoundedCornerShape
) {
    // The shadow with clip = false comes before clip so it can draw outside the rounded outline.
    // Background and border come after clip so they follow the shape. Padding comes last so it
    // insets only the content.
    Row(
        modifier = Modifier
            .height(chipHeight)
            .shadow(
                elevation = 6.dp,
                shape = shape,
                clip = false,
                ambientColor = Color(0x08000000),
                spotColor = Color(0x08000000)
            )
            .clip(shape)
            .background(Color(0xFFFAFAFA))
            .border(1.dp, Color.White, shape)
            .padding(start = 12.dp, end = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this 18dp row calls onCreditsClick, so taps on the chip's padding or spacing do
        // nothing.
        Row(
            modifier = Modifier
                .height(18.dp)
                .throttledClickable(onClick = onCreditsClick),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unspecified tint keeps the drawable's own colors. The description is the fallback
            // label string whatever the login state.
            Icon(
                painter = painterResource(id = com.bytedance.dreamina.storyimpl.R.drawable.story_web_icon_credit_v2),
                contentDescription = getString(com.bytedance.dreamina.storyimpl.R.string.title_drama_create_action),
                modifier = Modifier.size(iconSize),
                tint = Color.Unspecified
            )
            Text(
                text = creditsLabel(state),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.sp,
                maxLines = 1
            )
        }
        // The divider and the VIP text show only together. A blank button text hides both, even
        // when showVipCta is true.
        if (state.showVipCta && state.vipButtonText.isNotBlank()) {
            // A 1dp by 12dp divider; spacedBy leaves 10dp on each side of it.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(12.dp)
                    .background(color = Color(0x0F000000))
            )
            Text(
                text = state.vipButtonText,
                modifier = Modifier.throttledClickable(onClick = onVipClick),
                color = Color(0xE6000000),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                maxLines = 1
            )
        }
    }
}

@Composable
fun ShortDramaCloseButton(
    onCloseClick: () -> Unit,
    shape: RoundedCornerShape
) {
    // The whole 40dp box is clickable, not just the 16dp mark.
    Box(
        modifier = Modifier
            .size(40.dp)
            .shadow(
                elevation = 6.dp,
                shape = shape,
                clip = false,
                ambientColor = Color(0x08000000),
                spotColor = Color(0x08000000)
            )
            .clip(shape)
            .background(Color(0xFFFAFAFA))
            .border(1.dp, Color.White, shape)
            .throttledClickable(onClick = onCloseClick),
        contentAlignment = Alignment.Center
    ) {
        CloseMarkIcon(
            modifier = Modifier.size(16.dp),
            color = Color(0xE6000000)
        )
    }
}

@Composable
fun CloseMarkIcon(
    modifier: Modifier = Modifier,
    color: Color
) {
    Canvas(modifier = modifier) {
        // For a 16dp canvas, startGap is 3.33dp and endGap is 12.67dp, giving diagonals from
        // (3.33, 3.33) to (12.67, 12.67) and from (12.67, 3.33) to (3.33, 12.67). The y values
        // also come from size.width, so the X is symmetric only on a square canvas.
        val startGap = 3.33.dp.toPx()
        val endGap = size.width - startGap
        // Round caps extend each line by half the stroke width, about 0.83dp, past its endpoints.
        val strokeWidth = 1.67.dp.toPx()
        drawLine(
            color = color,
            start = Offset(startGap, startGap),
            end = Offset(endGap, endGap),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
        drawLine(
            color = color,
            start = Offset(endGap, startGap),
            end = Offset(startGap, endGap),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round
        )
    }
}
