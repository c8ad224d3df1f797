/*
 * Compose `Modifier` builders for the input box chrome. They set a minimum height in full screen,
 * draw a fading band behind the toolbar, add the inner background with an optional highlight and
 * border, and add an outer border chosen by `InputBoxBorderStyle`. Theme sizes are in dp and are
 * converted to pixels inside draw scopes, where the density is known. When a feature is off, each
 * builder returns the receiver or a bare `Modifier`, so callers can chain the results
 * unconditionally.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.min

private const val toolbarGradientHeightDp = 64

private val toolbarGradientHeight = toolbarGradientHeightDp.dp

/**
 * The RGB stays the same while alpha rises from 0 to half at 80% of the band and to opaque at its
 * bottom.
 */
private val toolbarGradientStops = arrayOf(
    0.00f to Color(0x00F0F0F0),
    0.80f to Color(0x80F0F0F0),
    1.00f to Color(0xFFF0F0F0),
)

/**
 * Full screen only sets a floor of the collapsed height; otherwise the modifier is unchanged.
 */
internal fun Modifier.applyExpansionHeight(isFullScreen: Boolean): Modifier {
    return if (isFullScreen) {
        this.heightIn(
            min = RichInputExpansionMetrics.collapsedHeight,
        )
    } else {
        this
    }
}

internal fun Modifier.toolbarBackgroundGradient(isFullScreen: Boolean): Modifier {
    if (!isFullScreen) {
        return this
    }
    return drawBehind {
        val height = toolbarGradientHeight.toPx()
        // The band is anchored to the bottom edge; on a box shorter than 64dp, `top` goes
        // negative.
        val top = size.height - height
        drawRect(
            brush = Brush.verticalGradient(
                *toolbarGradientStops,
                startY = top,
                endY = size.height,
            ),
            topLeft = Offset(x = 0f, y = top),
            size = Size(
                width = size.width,
                height = height,
            ),
        )
    }
}

internal fun buildInnerDecorationModifier(
    theme: InputBoxTheme,
    shape: RoundedCornerShape,
): Modifier {
    // A positive shadow elevation adds the highlight and the optional inner border over the
    // background; otherwise only the background is drawn.
    return if (theme.shadowElevationDp > 0f) {
        Modifier.background(color = theme.backgroundColor, shape = shape).drawBehind {
            if (theme.innerHighlightStrokeWidthDp > 0f && theme.innerHighlightHeightDp > 0f) {
                // The rect starts `innerHighlightHeightDp` above the bottom and is twice that
                // tall, so its lower half lies past the bottom edge and only its upper part falls
                // inside the box.
                drawRoundRect(
                    color = theme.innerHighlightColor,
                    topLeft = Offset(x = 0f, y = size.height - theme.innerHighlightHeightDp.dp.toPx()),
                    size = Size(
                        width = size.width,
                        height = theme.innerHighlightHeightDp.dp.toPx() * 2,
                    ),
                    style = Stroke(theme.innerHighlightStrokeWidthDp.dp.toPx()),
                )
            }
        }
            .then(
                if (theme.innerBorderColor != null && theme.innerBorderWidthDp > 0f) {
                    Modifier.border(theme.innerBorderWidthDp.dp, theme.innerBorderColor, shape)
                } else Modifier
            )
    } else {
        Modifier.background(color = theme.backgroundColor, shape = shape)
    }
}

internal fun buildBorderModifier(
    theme: InputBoxTheme,
    borderStyle: InputBoxBorderStyle,
    shape: RoundedCornerShape,
): Modifier {
    return when (borderStyle) {
        is InputBoxBorderStyle.None -> Modifier

        is InputBoxBorderStyle.Solid -> Modifier.border(
            width = theme.borderWidthDp.dp,
            color = theme.borderColor ?: borderStyle.color,
            shape = shape,
        )

        is InputBoxBorderStyle.TopOnly -> Modifier.drawBehind {
            val strokeWidth = theme.borderWidthDp.dp.toPx()
            // Nothing is drawn for a zero stroke or a box no larger than the stroke.
            if (strokeWidth <= 0f || size.width <= strokeWidth || size.height <= strokeWidth) {
                return@drawBehind
            }

            // Half the stroke width keeps the line inside the bounds.
            val inset = strokeWidth / 2f
            // The radius follows the stroke's centre line and is clamped so both arcs fit the
            // width and one arc fits the height. Example: corner 24px and stroke 4px give inset 2
            // and radius 22; on a 100×30px box the cap is min(48, 26), so 22 holds.
            val radius = (theme.cornerRadiusDp.dp.toPx() - inset)
                .coerceIn(0f, min((size.width - strokeWidth) / 2f, size.height - strokeWidth))

            val topPath = Path().apply {
                if (radius <= 0f) {
                    moveTo(inset, inset)
                    lineTo(size.width - inset, inset)
                } else {
                    // An open path: it rises from the left side through a 180°→270° arc, runs
                    // along the top, and turns down through a 270°→360° arc. The sides and bottom
                    // are never stroked.
                    moveTo(inset, inset + radius)
                    arcTo(
                        rect = Rect(
                            left = inset,
                            top = inset,
                            right = inset + radius * 2f,
                            bottom = inset + radius * 2f,
                        ),
                        startAngleDegrees = 180f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false,
                    )
                    lineTo(size.width - inset - radius, inset)
                    arcTo(
                        rect = Rect(
                            left = size.width - inset - radius * 2f,
                            top = inset,
                            right = size.width - inset,
                            bottom = inset + radius * 2f,
                        ),
                        startAngleDegrees = 270f,
                        sweepAngleDegrees = 90f,
                        forceMoveTo = false,
                    )
                }
            }

            drawPath(
                path = topPath,
                color = theme.borderColor ?: borderStyle.color,
                style = Stroke(width = strokeWidth),
            )
        }

        is InputBoxBorderStyle.Gradient -> Modifier.border(
            width = theme.borderWidthDp.dp,
            brush = Brush.linearGradient(
                0f to Color.Black,
                0.1569f to Color.Gray,
                0.7876f to Color.Gray,
            ),
            shape = shape,
        )
    }
}
