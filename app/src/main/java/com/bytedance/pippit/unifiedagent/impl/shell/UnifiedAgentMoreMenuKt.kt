/*
 * Draws a "more" button that can carry a red dot, plus a dropdown menu of actions, in Jetpack
 * Compose. The caller owns the `expanded` flag: tapping the button calls `onExpand`, and closing
 * the menu calls `onDismiss`, but the menu only reads the flag and never changes it. Each menu row
 * gets its icon from `UnifiedAgentMoreMenuItemIcon`. That icon is a remote image for http URLs, a
 * bundled drawable for known local keys, or an empty 20dp spacer otherwise. When any item has the
 * Personalization action, the menu switches to a larger, square layout with shorter rows.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.dreamina.web.WebHostPolicy
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.facebook.drawee.drawable.ScalingUtils
import com.mimenix.core.utils.getString

private val MenuWidth = 136.dp
private val MenuExpandedHeight = 192.dp

val MenuItemHeight = 52.dp
private val MenuCornerShape = RoundedCornerShape(32.dp)

/**
 * Used below as the title text color. The 0xE6 alpha gives black at about 90% opacity.
 */
val ScrimColor = Color(0xE6000000)
private val ItemIconTint = Color(0xFF161823)
private val MoreIconTint = Color(0xFF121212)

private val RedDotSize = 10.dp
private val RedDotInnerSize = 6.dp
private val MenuOffset = 4.dp

/**
 * Maps local icon keys to drawables. Any other key returns null, and the caller then draws blank
 * space instead of an icon.
 */
private fun resolveIconRes(item: UnifiedAgentMoreMenuItem): Int? = when (item.icon) {
    "local/help" -> R.drawable.pippit_ic_more_help
    "local/asset" -> R.drawable.pippit_ic_more_assets
    "local/share" -> R.drawable.pippit_ic_more_share
    "local/personalization" -> R.drawable.pippit_ic_more_personalization
    else -> null
}

@Composable
fun UnifiedAgentMoreMenuItemIcon(item: UnifiedAgentMoreMenuItem) {
    // The URL check runs first, so an icon that `WebHostPolicy.isHttpUrl` accepts never reaches
    // `resolveIconRes`.
    if (WebHostPolicy.isHttpUrl(item.icon)) {
        FrescoDraweeViewImage(
            imageUrl = item.icon,
            modifier = Modifier.size(20.dp),
            scaleType = ScalingUtils.ScaleType.FIT_CENTER,
        )
        return
    }
    val iconRes = resolveIconRes(item)
    if (iconRes == null) {
        // The empty 20dp box keeps the title at the same start position as in rows that have an
        // icon.
        Box(modifier = Modifier.size(20.dp))
        return
    }
    // `Color.Unspecified` turns tinting off, so the Asset icon keeps its own colors. Every other
    // local icon is tinted dark.
    val tint = when (item.action) {
        UnifiedAgentMoreMenuAction.Asset -> Color.Unspecified
        else -> ItemIconTint
    }
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = tint,
    )
}

@Composable
fun UnifiedAgentAssetGuideRedDot(modifier: Modifier = Modifier) {
    // The white 10dp circle with a 6dp colored circle centered inside leaves a 2dp white ring,
    // which sets the dot apart from the icon under it.
    Box(
        modifier = modifier
            .size(RedDotSize)
            .background(color = Color.White, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .size(RedDotInnerSize)
                .background(color = colorResource(id = R.color.asset_guide_red_dot), shape = CircleShape)
        )
    }
}

@Composable
fun UnifiedAgentMoreMenu(
    items: List<UnifiedAgentMoreMenuItem>,
    expanded: Boolean,
    showShareItem: Boolean,
    showAssetRedDot: Boolean,
    onExpand: () -> Unit,
    onDismiss: () -> Unit,
    onItemClick: (UnifiedAgentMoreMenuAction) -> Unit,
) {
    // With no items, nothing is drawn at all, not even the button.
    if (items.isEmpty()) return
    // This flag controls the menu shape, menu size, title font, and row height below.
    val hasPersonalization = items.any { it.action is UnifiedAgentMoreMenuAction.Personalization }
    Box {
        // The 36dp clickable box is the touch area. The visible circle inside it is only 32dp.
        Box(
            modifier = Modifier
                .size(36.dp)
                .throttledClickable(onClick = onExpand),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(colorResource(id = R.color.pippit_more_button_bg), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Box(modifier = Modifier.size(24.dp)) {
                    Icon(
                        painter = painterResource(id = R.drawable.pippit_ic_more_more),
                        contentDescription = getString(R.string.pippit_more),
                        modifier = Modifier.size(24.dp),
                        tint = MoreIconTint,
                    )

                    // The dot is hidden while the menu is open. It is pinned to the icon's
                    // top-right corner and shifted 4dp right and 4dp up, so it hangs past the
                    // icon's edge.
                    if (showAssetRedDot && !expanded) {
                        UnifiedAgentAssetGuideRedDot(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .offset(x = MenuOffset, y = -MenuOffset)
                        )
                    }
                }
            }
        }

        val shape = if (hasPersonalization) RoundedCornerShape(28.dp) else MenuCornerShape
        // The menu has a fixed size: 180x180dp with Personalization, otherwise 136x192dp. The
        // corner radius is 28dp or 32dp to match.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismiss,
            modifier = Modifier.size(
                width = if (hasPersonalization) 180.dp else MenuWidth,
                height = if (hasPersonalization) 180.dp else MenuExpandedHeight
            ),
            shape = shape,
            containerColor = Color.White,
            tonalElevation = 0.dp,
            shadowElevation = 8.dp,
        ) {
            // Every item is shown, but Share is enabled only when `showShareItem` is true. For
            // example, Share with `showShareItem` false appears greyed out and ignores taps. A
            // click passes the item's action to `onItemClick`, and the menu does not dismiss
            // itself.
            items.forEach { item ->
                DropdownMenuItem(
                    text = {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            UnifiedAgentMoreMenuItemIcon(item)
                            // `weight(1f)` gives the title all the width left after the icon. Long
                            // titles stay on one line and end in an ellipsis.
                            Text(
                                text = item.title,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 12.dp, end = 4.dp),
                                color = ScrimColor,
                                fontSize = if (hasPersonalization) 15.sp else 16.sp,
                                fontWeight = if (hasPersonalization) FontWeight.Medium else FontWeight.Normal,
                                lineHeight = 20.8.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    },
                    onClick = {
                        onItemClick(item.action)
                    },
                    modifier = Modifier.height(if (hasPersonalization) 44.dp else MenuItemHeight),
                    enabled = item.action != UnifiedAgentMoreMenuAction.Share || showShareItem,
                    contentPadding = PaddingValues(horizontal = 20.dp),
                )
            }
        }
    }
}
