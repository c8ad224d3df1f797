/*
 * Renders a clickable badge that shows a pre-review's state in one label, led by a spinning dot
 * loader while pending or by an icon for status 2. The label is computed once and serves as both
 * the visible text and the accessibility description. Background colour and leading graphic come
 * from the same status checks as the label, so they stay in step for each state.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable

// Dot centers of the loading spinner on a 16x16 grid.
private val loadingDotPositions = listOf(
    8f to 2f,
    13.2f to 5f,
    13.2f to 11f,
    8f to 14f,
    2.8f to 11f,
    2.8f to 5f
)

@Composable
internal fun LibraryPreReviewBadge(
    review: LibraryPreReview,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Checks run in order: pending, then rejected, then status 3; any other status, including
    // status 2 with a non-rejecting result, gets the needs-attention wording.
    val content = when {
        review.isPending -> libraryString(R.string.library_pre_review_badge_pending)
        review.isRejected() -> libraryString(R.string.library_pre_review_badge_rejected)
        review.status == 3 -> libraryString(R.string.library_pre_review_badge_failed)
        else -> {
            val riskCount = review.riskCount
            // Only a positive count picks the counted variant: riskCount 3 shows it, while null or
            // 0 falls back to the plain text.
            if (riskCount != null && riskCount > 0) {
                libraryString(R.string.library_pre_review_badge_needs_attention_with_count, riskCount)
            } else {
                libraryString(R.string.library_pre_review_badge_needs_attention)
            }
        }
    }

    // The outer Box keeps the tap target at least 44 dp tall, while the visible pill inside needs
    // only 20 dp.
    Box(
        modifier = modifier
            .padding(end = 6.dp)
            .heightIn(min = 44.dp)
            .semantics { contentDescription = content }
            .throttledClickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Rejected is tested before the general status 2 case, so it gets its own colour; pending,
        // failed and any other status share the last colour.
        val background = when {
            review.isRejected() -> Color(0xFF218653)
            review.status == 2 -> Color(0xFFA85A12)
            else -> Color(0xFF454545)
        }
        Row(
            modifier = Modifier
                .padding(top = 6.dp)
                .background(background, RoundedCornerShape(10.dp))
                .heightIn(min = 20.dp)
                .padding(horizontal = 6.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            when {
                review.isPending -> {
                    // The transition exists only while this branch is composed, turning the canvas
                    // from 0 to 360 degrees each second at constant speed, then restarting.
                    val infiniteTransition = rememberInfiniteTransition()
                    val angle by infiniteTransition.animateFloat(
                        initialValue = 0f,
                        targetValue = 360f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(durationMillis = 1_000, easing = LinearEasing),
                            repeatMode = RepeatMode.Restart
                        )
                    )
                    Canvas(
                        modifier = Modifier
                            .size(12.dp)
                            .rotate(angle)
                    ) {
                        // Scales the 16-unit grid to the canvas: at 24 px wide, unit is 1.5 px, so
                        // each dot has a 3 px radius.
                        val unit = size.minDimension / 16f
                        for ((x, y) in loadingDotPositions) {
                            drawCircle(
                                color = Color.White,
                                radius = 2f * unit,
                                center = Offset(x * unit, y * unit)
                            )
                        }
                    }
                }
                // For status 2, rejected shows the error-outline icon and other results the
                // warning icon; status 3 and other states show text alone.
                review.status == 2 -> {
                    Image(
                        painter = painterResource(
                            id = if (review.isRejected()) {
                                com.gemini.ui.R.drawable.gemini_ic_error_outline
                            } else {
                                com.gemini.ui.R.drawable.gemini_ic_warning_fill
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                }
            }
            // The label is held to a single unwrapped line, and font padding is turned off so no
            // extra space is added around the 14 sp line height.
            Text(
                text = content,
                color = Color.White,
                softWrap = false,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 14.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }
    }
}
