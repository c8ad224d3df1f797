/*
 * Draws the recommendation area when it has no cards to show. It draws either a row of three
 * rounded skeleton blocks, which shimmer or have a flat fill, or a failure panel with an icon, a
 * message and a refresh button that calls onRetry. The large flag picks the sizes, and both
 * branches use the same height.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.homepageimpl.R

@Composable
fun HomepageRecommendationPlaceholder(
    showSkeleton: Boolean,
    large: Boolean,
    shimmer: Boolean,
    onRetry: () -> Unit,
) {
    // Both branches share this height. The large variant scales 126 dp by 1.12, giving 141.12 dp.
    val skeletonHeight = if (large) 141.12.dp else 126.dp

    if (showSkeleton) {
        // One brush is built here and reused by all three blocks. With shimmer off, every block
        // gets the same flat solid fill.
        val shimmerBrush: Brush = if (shimmer) {
            homepageSkeletonShimmerBrush()
        } else {
            SolidColor(Color(0xFFECECEC))
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(skeletonHeight)
                .clip(RoundedCornerShape(20.dp)),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The widths add up to more than many screens: 199.36 + 120 + 120 plus two 8 dp gaps
            // is 455.36 dp, or 405 dp for the small variant. The row does not scroll, so its
            // rounded clip cuts off whatever passes its width.
            val widths = if (large) {
                listOf(199.36.dp, 120.dp, 120.dp)
            } else {
                listOf(173.dp, 108.dp, 108.dp)
            }
            widths.forEach { width ->
                Box(
                    modifier = Modifier
                        .width(width)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(20.dp))
                        .background(shimmerBrush),
                )
            }
        }
        // The early return keeps the skeleton and the failure panel mutually exclusive.
        return
    }

    // Density is read only for fontScale, which both texts below use to cancel the system font
    // scaling.
    val density = LocalDensity.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(skeletonHeight)
            .clip(RoundedCornerShape(18.dp))
            .background(Color(0xCCFFFFFF))
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and rely on the texts.
        Image(
            painter = painterResource(R.drawable.homepage_recommendation_placeholder_load_fail),
            contentDescription = null,
            modifier = Modifier.size(56.dp),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // maxLines = 2 stops the message from growing past two lines inside the fixed-height
            // row.
            Text(
                text = getStringOrFallback(
                    resId = R.string.homepage_error_area_load_failed,
                    fallback = "页面加载失败，请重试",
                ),
                color = Color(0xFF575757),
                // Dividing by the font scale keeps the text size independent of the system font setting.
                fontSize = (14 / density.fontScale).sp,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
            // This uses the same cancellation as above: at fontScale 1.3 the size is about 10.77
            // sp, which renders like 14 sp at scale 1. The clip and background come before the
            // click handler, and the padding comes after it, so the whole rounded pill, padding
            // included, is tappable.
            Text(
                text = getStringOrFallback(
                    resId = R.string.homepage_error_refresh,
                    fallback = "刷新一下",
                ),
                color = Color.White,
                fontSize = (14 / density.fontScale).sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier
                    .clip(RoundedCornerShape(18.dp))
                    .background(Color(0xFF111111))
                    .throttledClickable(onClick = onRetry)
                    .padding(horizontal = 20.dp, vertical = 9.dp),
            )
        }
    }
}
