/*
 * Draws a small rounded chip for a commerce badge, holding either a diamond-star icon or one line
 * of the badge's display text. The badge's showMemberIcon flag picks the content and also sets the
 * corner radius and padding. The appearance argument sets the background and the text style. The
 * MEDIA_OVERLAY appearance gives a translucent black backing with larger bold text, and any other
 * appearance gives a tinted backing with regular text.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.pippit.inputbox.commerce.InputBoxCommerceBadge
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.DiamondStarFilled

/**
 * Commerce badge showing either the member icon or the badge's display text.
 * Renders nothing when no badge is given.
 */
@Composable
fun CommerceBadgeView(
    badge: InputBoxCommerceBadge?,
    modifier: Modifier = Modifier,
    appearance: CommerceBadgeAppearance = CommerceBadgeAppearance.STANDARD
) {
    // A null badge emits no layout at all, so nothing takes up space in the parent.
    if (badge == null) {
        return
    }
    val isMediaOverlay = appearance == CommerceBadgeAppearance.MEDIA_OVERLAY
    // This flag sizes the chip as well as choosing its content: true gives 7.dp corners with 5.dp
    // horizontal and 2.dp vertical padding, and false gives 4.dp corners with 3.dp horizontal and
    // no vertical padding.
    val showMemberIcon = badge.showMemberIcon

    Box(
        modifier = modifier
            .background(
                color =
                if (isMediaOverlay) {
                    Color.Black.copy(alpha = 0.6f)
                } else {
                    Color(0x1F8660F7)
                },
                shape = RoundedCornerShape(if (showMemberIcon) 7.dp else 4.dp)
            )
            .padding(
                horizontal = if (showMemberIcon) 5.dp else 3.dp,
                vertical = if (showMemberIcon) 2.dp else 0.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        // The icon takes priority, so when showMemberIcon is true the display text is never shown,
        // even if it is present.
        if (showMemberIcon) {
            Icon(
                imageVector = IconPack.Common.DiamondStarFilled,
                contentDescription = null,
                modifier = Modifier.size(10.dp),
                tint = Color(0xFF8660F7)
            )
        } else if (!badge.displayText.isNullOrBlank()) {
            // If there is no icon and the text is null or blank, the padded background box is
            // still drawn but stays empty.
            Text(
                text = badge.displayText,
                color = Color(0xFF8660F7),
                fontSize = if (isMediaOverlay) 11.sp else 10.sp,
                fontWeight = if (isMediaOverlay) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1
            )
        }
    }
}
