/*
 * Draws a rounded toolbar chip with a one-line title and an optional count badge.
 * ChipTextBadgeItem checks whether the item's payload is a ToolbarTextBadgePayload. If it is, the
 * state comes from the payload's flow, starting at its initial state. Otherwise the chip builds a
 * state from the item title alone. Any badge count is passed to ToolbarTextBadge, which formats it
 * with formatBadgeCount. isActive darkens or dims both the title and the badge text, and isEnabled
 * controls whether clicks are handled.
 */
package com.bytedance.pippit.inputbox.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.utils.throttledClickable

// Counts above 99 are shown as "99+"; smaller counts are shown as they are, never below 0.
private fun formatBadgeCount(count: Int): String {
    return if (count > 99) "99+" else count.coerceAtLeast(0).toString()
}

/**
 * The pill is 17dp tall and at least 17dp wide, so one digit gives a round pill and text like
 * "99+" widens it. The 8.5dp radius is half the height. The first padding sits outside the
 * background, leaving a 6dp untinted gap after the title.
 */
@Composable
fun ToolbarTextBadge(
    count: Int,
    isActive: Boolean
) {
    Box(
        modifier = Modifier
            .padding(start = 6.dp)
            .height(17.dp)
            .defaultMinSize(minWidth = 17.dp)
            .background(Color(0x141C2B2B), RoundedCornerShape(8.5.dp))
            .padding(horizontal = 5.dp),
        contentAlignment = Alignment.Center
    ) {
        // Text alpha is 0.6 when active and 0.28 otherwise. PlatformTextStyle(false) turns off
        // font padding so the 13sp line fits inside the 17dp height.
        Text(
            text = formatBadgeCount(count),
            color = Color.Black.copy(alpha = if (isActive) 0.6f else 0.28f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Light,
            lineHeight = 13.sp,
            maxLines = 1,
            style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(false))
        )
    }
}

@Composable
fun ChipTextBadgeItem(
    item: ToolbarItem,
    isActive: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    // Any other payload type, or no payload, falls back to a state holding only item.title and no
    // badge count, so no badge is drawn.
    val payload = item.payload as? ToolbarTextBadgePayload
    val initialState = payload?.initialState ?: ToolbarTextBadgeState(item.title)
    val stateFlow = payload?.stateFlow

    // With a flow, the collected value is initialState until the flow first emits. Without a flow,
    // the state stays initialState.
    val state: ToolbarTextBadgeState = stateFlow?.collectAsState(initial = initialState)?.value ?: initialState

    val shape = RoundedCornerShape(18.dp)
    val titleColor = if (isActive) {
        Color.Black
    } else {
        Color.Black.copy(alpha = 0.4f)
    }

    // The clip comes before the clickable and the padding after it, so the whole 36dp pill is the
    // touch area. End padding drops from 12dp to 8dp when a badge follows the title.
    Row(
        modifier = Modifier
            .height(36.dp)
            .clip(shape)
            .background(Color(0xFFFAFAFA), shape)
            .border(1.dp, Color.White, shape)
            .throttledClickable(enabled = isEnabled, onClick = onClick)
            .padding(start = 12.dp, end = if (state.badgeCount != null) 8.dp else 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A blank state title such as "" or "  ", for example from a flow emission, falls back to
        // item.title.
        val title: String = if (state.title.isBlank()) {
            item.title
        } else {
            state.title
        }

        // The title is capped at 88dp and ellipsized on a single line.
        Text(
            text = title,
            modifier = Modifier.widthIn(max = 88.dp),
            color = titleColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            lineHeight = 18.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(false))
        )

        val badgeCount = state.badgeCount
        // Only a null count hides the badge: a count of 0 still shows "0".
        if (badgeCount != null) {
            ToolbarTextBadge(badgeCount, isActive)
        }
    }
}
