/*
 * Lays out prompt suggestions as a column of tappable rows, each with a thunder icon and a
 * shortened title, and scales all spacing, row heights and padding by `scale`. Each row sends its
 * own intents through onIntent. It sends an exposure Track whenever it is laid out at least 30%
 * visible within the root view, and a ClickTrackedEntry that carries the prompt's action and click
 * tracking. Both use a 1-based rank.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GPrompt
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import com.bytedance.pippit.homepageimpl.tracking.intersectionRatio

@Composable
internal fun HomepagePromptListContent(
    prompts: List<HomepageP1GPrompt>,
    widthFraction: Float,
    scale: Float,
    modifier: Modifier = Modifier,
    onIntent: (HomepageIntent) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(widthFraction),
        verticalArrangement = Arrangement.spacedBy(promptStackSpacing() * scale),
    ) {
        // Rank is 1-based, so the first prompt is reported as rank 1.
        prompts.forEachIndexed { index, prompt ->
            val promptIndex = index + 1
            // The root view's size is the viewport that intersectionRatio measures visibility
            // against.
            val rootView = LocalView.current
            Row(
                modifier = Modifier
                    .height(promptItemHeight() * scale)
                    .onGloballyPositioned { layoutCoordinates ->
                        val bounds = layoutCoordinates.boundsInWindow()
                        val cardVisibleRatio = intersectionRatio(
                            itemLeft = bounds.left,
                            itemTop = bounds.top,
                            itemRight = bounds.right,
                            itemBottom = bounds.bottom,
                            viewportWidth = rootView.width.toFloat(),
                            viewportHeight = rootView.height.toFloat(),
                        )
                        // The 0.3 threshold is inclusive, so a row at exactly 30% visibility
                        // counts as exposed.
                        if (cardVisibleRatio >= 0.3f) {
                            onIntent(
                                HomepageIntent.Track(
                                    trackingIntent = HomepageTrackingIntent.PromptSugExposure(
                                        prompt = prompt,
                                        rank = promptIndex,
                                    ),
                                ),
                            )
                        }
                    }
                    .throttledClickable(key = "homepage_prompt") {
                        onIntent(
                            HomepageIntent.ClickTrackedEntry(
                                action = prompt.action,
                                trackingIntent = HomepageTrackingIntent.PromptSugClick(
                                    prompt = prompt,
                                    rank = promptIndex,
                                ),
                            ),
                        )
                    }
                    .padding(horizontal = 4.dp * scale, vertical = 6.dp * scale),
                horizontalArrangement = Arrangement.spacedBy(promptItemSpacing() * scale),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon stays 8dp and, unlike the other dimensions, is not multiplied by scale.
                Icon(
                    painter = painterResource(id = R.drawable.homepage_ic_thunder),
                    contentDescription = null,
                    modifier = Modifier.size(8.dp),
                    tint = Color.Unspecified,
                )
                // truncateTitle caps the title at 15 units; Ellipsis with one line can cut it
                // further when the row is narrow. Weight with fill = false lets short titles take
                // only the width they need, yet still shrink to fit beside the icon.
                Text(
                    text = truncateTitle(prompt.title),
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color.Unspecified,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

// The prompt rows at scale 1: the gap between rows, a row's height, and the icon-to-text gap.
private fun promptStackSpacing(): Dp = 8.dp

private fun promptItemHeight(): Dp = 32.dp

private fun promptItemSpacing(): Dp = 6.dp
