/*
 * Lays out the top-bar actions on the owner's profile as a 40dp-high row: an optional credits
 * entry, then a rounded pill holding a notice icon and, when enabled, a divider and a settings
 * icon. ProfileOwnerActions routes its callbacks and badge inputs into ProfileOwnerUtilityActions,
 * which sizes the pill and places one or two ProfileTopBarIcon cells. Each icon cell can draw a
 * red count badge over its icon's upper-right area, shaped by the badge constants below.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.widget.profileHeaderButton
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.homepage.widget.HomeCreditVipEntry
import com.bytedance.pippit.homepage.widget.HomeCreditVipEntryState
import com.bytedance.pippit.profileimpl.R

/**
 * Used as both the minimum and the fixed badge height, and halved for the corner radius, so a 14dp
 * badge has fully rounded ends.
 */
private val badgeSize = 14.dp
private val badgeMinWidth = 14.dp
private val badgePadding = 3.dp
private val badgeOffsetX = 7.dp
/**
 * Measured from the icon cell's center, 7dp right and 8dp up, which puts the badge near the
 * top-right corner of the 20dp icon.
 */
private val badgeOffsetY = (-8).dp

/**
 * Top bar actions on the owner's profile: credits entry, messages and settings.
 */
@Composable
fun ProfileOwnerActions(
    state: HomeCreditVipEntryState?,
    noticeBadgeText: String,
    showNoticeBadge: Boolean,
    onCreditsClick: () -> Unit,
    onMessagesClick: () -> Unit,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.height(40.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null state, no credits entry or gap is laid out, and the row holds only the pill.
        state?.let {
            HomeCreditVipEntry(
                state = it,
                onClick = onCreditsClick,
            )
        }
        // showNoticeBadge decides whether the settings icon and divider appear. It does not
        // control the notice badge, which shows whenever noticeBadgeText is not blank.
        ProfileOwnerUtilityActions(
            label = noticeBadgeText,
            showBadge = showNoticeBadge,
            onClick = onMessagesClick,
            onBadgeClick = onSettingsClick,
        )
    }
}

@Composable
fun ProfileOwnerUtilityActions(
    label: String,
    showBadge: Boolean,
    onClick: () -> Unit,
    onBadgeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clip keeps the children inside the 20dp rounded shape, so anything drawn past that edge,
    // such as a very wide badge, is cut off.
    Row(
        modifier = modifier
            .width(ownerActionWidth(showBadge))
            .height(40.dp)
            .profileHeaderButton(radius = 20.dp)
            .clip(RoundedCornerShape(20.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons have weight 1f, so they split the pill's width evenly. At 81dp, minus the 1dp
        // divider, each cell gets 40dp; alone, the notice cell takes all 44dp.
        ProfileTopBarIcon(
            iconRes = R.drawable.profile_top_bar_notice,
            label = label,
            onClick = onClick,
            modifier = Modifier.weight(1f),
        )
        if (showBadge) {
            // This 1dp by 12dp divider only takes up width. With no weight, it is measured before
            // the two weighted cells share what remains.
            Box(
                modifier = Modifier
                    .width(width = 1.dp)
                    .height(height = 12.dp)
                    .background(Color(0x0F000000)),
            )
            ProfileTopBarIcon(
                iconRes = R.drawable.profile_top_bar_settings,
                onClick = onBadgeClick,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * The widths are fixed and do not depend on the label length.
 */
private fun ownerActionWidth(hasSecondaryAction: Boolean): Dp =
    if (hasSecondaryAction) 81.dp else 44.dp

@Composable
fun ProfileTopBarIcon(
    iconRes: Int,
    label: String = "",
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The cell fills the row's height, so the whole 40dp-tall area, not just the 20dp image, takes
    // taps.
    Box(
        modifier = modifier.fillMaxHeight().throttledClickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // The null contentDescription means the image itself gives accessibility services no
        // label.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
        // The default empty label, as used for the settings icon, draws no badge. Whitespace-only
        // labels also draw none.
        if (label.isNotBlank()) {
            // The offset moves the badge without changing the cell's measured size. The minimum
            // width and 3dp side padding let a one-character label stay a 14dp circle, while
            // longer text stretches it into a pill.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(x = badgeOffsetX, y = badgeOffsetY)
                    .defaultMinSize(minWidth = badgeMinWidth, minHeight = badgeSize)
                    .height(height = badgeSize)
                    .clip(RoundedCornerShape(badgeSize / 2))
                    .background(Color(0xFFFF303D))
                    .padding(horizontal = badgePadding),
                contentAlignment = Alignment.Center,
            ) {
                // With maxLines of 1, long labels grow the badge sideways instead of wrapping.
                Text(
                    text = label,
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.Monospace,
                    lineHeight = 12.sp,
                    maxLines = 1,
                )
            }
        }
    }
}
