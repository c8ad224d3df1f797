package com.bytedance.pippit.homepage.sug

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * The free-fork skill entry above the home input box: a rail of skills, ending in a chip that
 * opens the skill menu, over the free forks under their title. A tap hands on the item key. While
 * the entry is composed, the visible fraction of every item is reported every half second, with
 * whether the host itself is visible, so the owner can time what was seen.
 * Heights follow FreeForkSkillEntryUiState.estimateHeight: a 46dp rail, a 30dp title and 40dp per fork.
 */
@Composable
fun FreeForkSkillRecommendationContent(
    recommendation: FreeForkSkillRecommendationUiState,
    isVisible: Boolean,
    onTap: (String) -> Unit,
    onOpenSkillMenu: () -> Unit,
    onSkillsExposure: (Map<String, Float>, Boolean) -> Unit,
) {
    val visibleFractions = remember(recommendation.entryId) { mutableStateMapOf<String, Float>() }
    LaunchedEffect(recommendation.entryId, isVisible) {
        while (true) {
            onSkillsExposure(visibleFractions.toMap(), isVisible)
            delay(500L)
        }
    }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        if (recommendation.rail.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.fillMaxWidth().height(46.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                items(recommendation.rail, key = { it.itemKey }) { item ->
                    FreeForkRailChip(
                        title = item.title,
                        badge = item.badge,
                        enabled = recommendation.actionsEnabled,
                        modifier = Modifier.trackVisibleFraction(item.itemKey, visibleFractions),
                        onClick = { onTap(item.itemKey) },
                    )
                }
                item {
                    FreeForkRailChip(
                        title = "更多技能",
                        badge = null,
                        enabled = recommendation.actionsEnabled,
                        modifier = Modifier,
                        onClick = onOpenSkillMenu,
                    )
                }
            }
        }
        if (recommendation.forks.isNotEmpty()) {
            Text(
                text = recommendation.freeTitle,
                color = Color(0xFF737A87),
                fontSize = 12.sp,
                maxLines = 1,
                modifier = Modifier.height(30.dp).padding(top = 10.dp),
            )
            recommendation.forks.forEach { fork ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .trackVisibleFraction(fork.itemKey, visibleFractions)
                        .clickable(enabled = recommendation.actionsEnabled) { onTap(fork.itemKey) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = fork.title,
                        color = Color(0xFF171719),
                        fontSize = 14.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.weight(1f),
                    )
                    // Fork tags (model and skill) show only when the recommendation asks for them.
                    if (recommendation.showsForkTags) {
                        listOf(fork.modelLabel, fork.skillLabel).filter { it.isNotBlank() }.forEach { tag ->
                            Spacer(modifier = Modifier.width(6.dp))
                            Text(text = tag, color = Color(0xFF725498), fontSize = 10.sp, maxLines = 1)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun FreeForkRailChip(
    title: String,
    badge: String?,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .padding(bottom = 4.dp)
            .height(28.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(Color(0xFFEAEAEC))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title, color = Color(0xFF171719), fontSize = 11.sp, maxLines = 1)
        // A blank badge is not shown.
        badge?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, color = Color(0xFF725498), fontSize = 8.sp)
        }
    }
}

// The share of the item's area that lies inside the window, 0 when it is laid out off screen.
private fun Modifier.trackVisibleFraction(key: String, fractions: SnapshotStateMap<String, Float>): Modifier =
    onGloballyPositioned { coordinates ->
        val area = coordinates.size.width.toFloat() * coordinates.size.height.toFloat()
        val bounds = coordinates.boundsInWindow()
        fractions[key] = if (area > 0f) (bounds.width * bounds.height / area).coerceIn(0f, 1f) else 0f
    }
