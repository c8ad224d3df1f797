/*
 * Draws one primary profile tab as a centred row of an optional tinted icon, the title and an
 * optional badge, with a thin underline when selected. The selected flag drives the shared content
 * colour for the icon and title, the bold weight and the underline. Clicks go through
 * throttledClickable with the given description.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.R

@Composable
internal fun ProfilePrimaryTabButton(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    showBadge: Boolean = false,
    description: String? = null,
    onClick: () -> Unit,
) {
    // One colour is picked here and reused for the icon tint and the title, so both switch
    // together when selection changes.
    val contentColor = if (selected) {
        ProfileColors.tertiaryColor
    } else {
        ProfileColors.scrimColor
    }
    // The caller's modifier comes first, so its width or padding sets the tab size, and
    // fillMaxHeight stretches the box so the underline sits at the bottom of the bar, not under
    // the text.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .throttledClickable(description = description, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The icon and its 4dp gap are emitted only when iconRes is given, so text-only tabs
            // start flush with the title.
            if (iconRes != null) {
                // contentDescription is null because the icon is decorative and the title text
                // already labels the tab.
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(contentColor),
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            Text(
                text = title,
                color = contentColor,
                fontSize = 15.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
            // The badge follows the title after a 4dp gap and is fixed at 16dp; no colour filter
            // is applied, so it keeps its own colours in both states.
            if (showBadge) {
                Spacer(modifier = Modifier.width(4.dp))
                Image(
                    painter = painterResource(id = R.drawable.profile_nft_circle_icon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
        // The underline is a sibling of the row inside the Box, aligned to the bottom and spanning
        // the tab's full width, so it overlays the row rather than taking layout space.
        if (selected) {
            // Underline indicator for the selected tab.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFF111111)),
            )
        }
    }
}
