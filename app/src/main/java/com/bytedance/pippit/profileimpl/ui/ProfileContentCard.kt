/*
 * Draws a fixed-height content card in Compose and reports when it is on screen. The card is
 * filled with a color chosen from the item id, then layers an optional cover image, a column of
 * badges and a bottom-start metric indicator. The badge and metric composables here also work on
 * their own. For visibility, `onGloballyPositioned` stores the card's coordinates in state. A
 * `LaunchedEffect` keyed on those coordinates waits one frame, checks the window bounds against
 * the host view's height, and calls `onVisible` if they overlap.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.mvi.ProfileContentItem
import com.bytedance.pippit.profileimpl.mvi.ProfileContentMetric
import com.bytedance.pippit.profileimpl.mvi.ProfileContentMetricKind
import com.bytedance.pippit.profileimpl.mvi.formatCount
import com.mimenix.core.utils.getFormattedString

private val cardHeight = 174.dp
private val badgeColor = Color(0x99000000)
private val avatarColors = listOf(
    Color(0xFF82756B),
    Color(0xFF8D9CAD),
    Color(0xFF5B6970),
    Color(0xFF6C574E),
    Color(0xFFA9A9A9),
    Color(0xFF99665F),
    Color(0xFF9AA8C5),
    Color(0xFF6D8795),
    Color(0xFFB4A58E),
    Color(0xFF788B7B),
    Color(0xFF9B8E9A),
    Color(0xFF617183),
)

private fun pickAvatarColor(item: ProfileContentItem): Color {
    // Masking off the sign bit keeps the modulo non-negative, so each id always maps to the same
    // color. For example, a hash of -5 becomes 2147483643, and 2147483643 % 12 = 3, which picks
    // the fourth color.
    val value = item.id.hashCode() and 0x7fffffff
    return avatarColors[value % avatarColors.size]
}

@Composable
fun ProfileCardBadge(text: String) {
    // The 10dp corner radius on a 20dp height gives fully round ends. Padding comes after `clip`
    // and `background`, so it sits inside the pill.
    Box(
        modifier = Modifier
            .height(20.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(badgeColor)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 10.sp,
        )
    }
}

@Composable
fun ProfileCardMetricIndicator(
    metric: ProfileContentMetric,
    modifier: Modifier = Modifier,
) {
    val text = formatCount(metric.count)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // `USAGE` metrics show only text. The `USAGE` arm of the `when` below exists to make it
        // exhaustive, and this enclosing check keeps it from running.
        if (metric.kind != ProfileContentMetricKind.USAGE) {
            val icon = when (metric.kind) {
                ProfileContentMetricKind.PLAY -> R.drawable.ttsub_ic_metric_function
                // The liked and unliked drawables are chosen from `isActive`.
                ProfileContentMetricKind.LIKE -> if (metric.isActive) {
                    R.drawable.ic_profile_work_liked
                } else {
                    R.drawable.ic_profile_work_like
                }
                ProfileContentMetricKind.USAGE -> error("usage metric has no icon")
            }
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                colorFilter = ColorFilter.tint(Color.White),
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(
            text = if (metric.kind == ProfileContentMetricKind.USAGE) {
                // For usage, the formatted count is placed into a string resource rather than
                // shown bare.
                getFormattedString(res = R.string.libui_used_count_2, text)
            } else {
                text
            },
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily.Monospace,
        )
    }
}

@Composable
fun ProfileContentCard(
    item: ProfileContentItem,
    visible: Boolean,
    index: Int,
    modifier: Modifier = Modifier,
    onVisible: () -> Unit,
    onClick: () -> Unit,
) {
    val view = LocalView.current
    // Keying `remember` on `item.id` resets the coordinates to null when the card is reused for
    // another item, so old bounds are never checked for the new item.
    var layoutCoordinates by remember(item.id) { mutableStateOf<LayoutCoordinates?>(null) }
    // Every new set of coordinates restarts the effect, so `onVisible` can fire more than once for
    // the same item while it stays visible.
    LaunchedEffect(item.id, visible, index, layoutCoordinates) {
        if (!visible) return@LaunchedEffect
        // Wait one frame so the layout position is up to date
        withFrameNanos { }
        // Detached coordinates would give meaningless bounds, so the check stops there.
        val coords = layoutCoordinates?.takeIf { it.isAttached } ?: return@LaunchedEffect
        val bounds = coords.boundsInWindow()
        // The card counts as visible when it is larger than 1px in each direction and overlaps the
        // range from 0 to the view height. For example, with `top` = 1900 and a view height of
        // 1800, the card is still below the screen and `onVisible` is not called.
        if (
            bounds.width > 1f &&
            bounds.height > 1f &&
            bounds.bottom > 0f &&
            bounds.top < view.height
        ) {
            onVisible()
        }
    }
    Box(
        modifier = modifier
            .height(cardHeight)
            .background(pickAvatarColor(item))
            .onGloballyPositioned { layoutCoordinates = it }
            .throttledClickable(onClick = onClick),
    ) {
        val coverUrl = item.coverUrl
        // Without a usable URL, only the id-based background color shows.
        if (!coverUrl.isNullOrBlank()) {
            FrescoDraweeViewImage(
                imageUrl = coverUrl,
                modifier = Modifier.fillMaxSize(),
            )
        }

        // Audit text comes first, then the work labels, and blank entries are dropped from both.
        val badgeLabels = buildList {
            item.auditText?.takeIf { it.isNotBlank() }?.let(::add)
            addAll(item.visibleWorkLabelNames.filter { it.isNotBlank() })
        }
        if (badgeLabels.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                badgeLabels.forEach { label ->
                    ProfileCardBadge(text = label)
                }
            }
        }

        // The metric is declared last, so it draws over the cover and badges.
        item.metric?.let { metric ->
            ProfileCardMetricIndicator(
                metric = metric,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 8.dp, bottom = 8.dp),
            )
        }
    }
}
