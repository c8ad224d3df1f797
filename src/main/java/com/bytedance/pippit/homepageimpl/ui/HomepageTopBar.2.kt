package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.homepage.widget.getIconSize

/**
 * Matches one or more digits 0-9 and nothing else; a sign, space or separator makes it fail.
 */
private val creditPattern = Regex("^\\d+$")

private val baseOffset = 0.dp

fun setLongValue(state: MutableState<Long>, value: Long) {
    state.value = value
}

@Composable
fun HomepageCreditMiniStar(
    progress: Float,
    starSize: Int,
    colorScale: Float
) {
    val offset = computeOffset(progress)
    Box(
        modifier = Modifier.size(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = HomepageR.drawable.homepage_credit_spark),
            contentDescription = null,
            modifier = Modifier
                .size(starSize.dp)
                .offset(x = offset.x.dp, y = offset.y.dp)
                .graphicsLayer {
                    alpha = scaledPulseCurve(progress, colorScale)
                    scaleX = pulseCurve(progress)
                    scaleY = pulseCurve(progress)
                    rotationZ = bounceOffset(progress)
                },
            tint = Color(0xFF8660F7)
        )
    }
}

@Composable
fun HomepageCreditAnimatedIcon(
    scale: Float,
    alpha: Float,
    offset: Float,
    progress: Float,
    sparkProgress: List<Float>,
    miniStarProgress: List<Float>
) {
    Box(
        modifier = Modifier.size(getIconSize()),
        contentAlignment = Alignment.Center
    ) {
        // requiredSize ignores the parent's constraints, so rings can draw beyond the icon-sized
        // Box.
        Canvas(
            modifier = Modifier
                .requiredSize(96.dp)
                .align(Alignment.Center)
        ) {
            val sparkStroke = 3.dp.toPx()
            // Ring radius runs from 9dp × 0.35 = 3.15dp to 9dp × 2.15 = 19.35dp while alpha falls
            // from 0.8 to 0, so it ends invisible.
            if (progress > 0f && progress <= 1f) {
                val fading = standardEasing.transform(progress.coerceIn(0f, 1f))
                drawCircle(
                    color = Color(0xFF9673FF).copy(alpha = lerp(0.8f, 0f, fading)),
                    radius = 9.dp.toPx() * lerp(0.35f, 2.15f, fading),
                    center = center
                )
            }
            // Only values strictly between 0 and 1 draw, so both 0 and 1 leave a spark hidden.
            sparkProgress.forEach { pp ->
                if (pp > 0f && pp < 1f) {
                    val s = scaleCurve(pp)
                    drawCircle(
                        color = Color(0xFFC9BBFF).copy(
                            alpha = fadeAlpha(pp)
                        ),
                        radius = 14.5f.dp.toPx() * s,
                        center = center,
                        style = Stroke(width = sparkStroke * s)
                    )
                }
            }
        }

        // Missing entries default to 0f, so a list shorter than three is allowed and extra entries
        // are ignored.
        HomepageCreditMiniStar(miniStarProgress.getOrElse(0) { 0f }, 12, 1f)
        HomepageCreditMiniStar(miniStarProgress.getOrElse(1) { 0f }, 11, 0.68f)
        HomepageCreditMiniStar(miniStarProgress.getOrElse(2) { 0f }, 8, 0.38f)

        // The halo image exists only while offset is above 0; its alpha tops out at 0.42, reached
        // at offset 1.
        if (offset > 0f) {
            Image(
                painter = painterResource(id = HomepageR.drawable.homepage_credit_spark),
                contentDescription = null,
                modifier = Modifier
                    .size(baseOffset)
                    .graphicsLayer {
                        // this.alpha is the layer's alpha; the alpha parameter sets the rotation
                        this.alpha = (offset * 0.42f).coerceIn(0f, 0.42f)
                        // The halo is always 1.34 times the main icon's scale.
                        scaleX = scale * 1.34f
                        scaleY = scale * 1.34f
                        rotationZ = alpha
                    },
                colorFilter = ColorFilter.tint(Color(0xFF9673FF))
            )
        }
        Image(
            painter = painterResource(id = HomepageR.drawable.homepage_credit_spark),
            contentDescription = null,
            modifier = Modifier
                .size(baseOffset)
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    rotationZ = alpha
                }
        )
    }
}

/**
 * Starts slowly and ends fast; the 0.3 and 1 control values keep the output within 0 to 1.
 */
private val accelerateEasing = CubicBezierEasing(0.3f, 0f, 1f, 1f)
val standardEasing = CubicBezierEasing(0.2f, 0f, 0f, 1f)
/**
 * The second control value of 1.56 is above 1, so this curve overshoots past the target before
 * settling.
 */
private val bounceEasing = CubicBezierEasing(0.34f, 1.56f, 0.64f, 1f)
