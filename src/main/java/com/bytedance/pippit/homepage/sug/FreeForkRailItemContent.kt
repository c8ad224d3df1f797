/*
 * Renders one entry of a lazy rail as a clickable row with a rounded pill inside it; the pill
 * holds a cover thumbnail or a fallback icon, the title, and an optional badge. The class is built
 * with the rail list, the UI state, a click callback and a shared mutable positions map, and its
 * invoke operator is called with a lazy-list index. Clicks are allowed only while
 * state.actionsEnabled is true, and they pass the tapped RailItem to onItemClick. Layout placement
 * of each row is handed to RailItemPositionListener together with the shared map.
 */
package com.bytedance.pippit.homepage.sug

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.pippit.homepage.sug.FreeForkSkillRecommendationUiState.RailItem

private class FreeForkRailItemContent(
    private val railItems: List<RailItem>,
    private val state: FreeForkSkillRecommendationUiState,
    private val onItemClick: (RailItem) -> Unit,
    private val baseIndex: Int,
    private val positions: MutableMap<String, Pair<String, Int>>
) {
    /**
     * The click lambda is remembered with onItemClick and rail as keys, so the same instance is
     * reused across recompositions until either key changes.
     */
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        // The index must lie inside railItems, because an index out of range throws
        // IndexOutOfBoundsException.
        val rail = railItems[index]
        // The 46dp row aligns its content to the bottom and has 4dp of bottom padding, so the 28dp
        // pill leaves 14dp of clickable space above it (46 - 4 - 28).
        Row(
            modifier = Modifier
                .height(46.dp)
                .onGloballyPositioned(RailItemPositionListener(positions, rail))
                .clickable(
                    enabled = state.actionsEnabled,
                    role = Role.Button,
                    onClick = remember(onItemClick, rail) { { onItemClick(rail) } }
                )
                .padding(bottom = 4.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // The 14dp corner radius is half of the 28dp height, which makes both ends of the pill
            // fully round.
            Row(
                modifier = Modifier
                    .height(28.dp)
                    .background(
                        color = Color(0xFFEAEAEC),
                        shape = RoundedCornerShape(14.dp)
                    )
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A blank cover URL is treated like null, so a URL of " " falls back to the icon.
                val coverUrl = rail.coverUrl?.takeIf { it.isNotBlank() }
                if (coverUrl != null) {
                    EntryAnimatedCover(
                        imageUrl = coverUrl,
                        enabled = false,
                        modifier = Modifier
                            .size(20.dp)
                            .clip(RoundedCornerShape(4.dp))
                    )
                } else {
                    // Color.Unspecified keeps the drawable's own colors instead of tinting them.
                    Icon(
                        painter = painterResource(R.drawable.icon_sug),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = Color.Unspecified
                    )
                }
                // With maxLines set to 1, a long title stays on one line and is cut off.
                Text(
                    text = rail.title,
                    color = Color(0xFF171719),
                    fontSize = 11.sp,
                    maxLines = 1
                )
                // The badge is shown only when it is non-null and not blank.
                rail.badge?.takeIf { it.isNotBlank() }?.let { badge ->
                    Text(
                        text = badge,
                        color = Color(0xFF725498),
                        fontSize = 8.sp
                    )
                }
            }
        }
    }
}
