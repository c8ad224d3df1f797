/*
 * Draws a fixed 66×20 dp translucent rounded badge holding a white icon and a localized label. The
 * label is not laid out as Compose text. resolveBadgeTypeface picks a medium-weight font, and the
 * Paint built from it is remembered per pixel text size. Inside a Canvas the string is turned into
 * a glyph path, centered by its measured bounds and painted on the native canvas.
 */
package com.bytedance.dreamina.storyimpl.compose

import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.R
import com.mimenix.core.utils.getString

internal fun resolveBadgeTypeface(): Typeface {
    val fallback = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    // The Typeface.create overload that takes a numeric weight exists only from API 28 (P), so
    // older devices keep sans-serif-medium.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        return fallback
    }

    // If the call throws, or the result equals Typeface.DEFAULT, sans-serif-medium is returned
    // instead.
    return runCatching {
        Typeface.create(Typeface.create("PingFang SC", Typeface.NORMAL), 500, false)
    }.getOrNull()
        ?.takeIf { it != Typeface.DEFAULT }
        ?: fallback
}

@Composable
internal fun InteractiveDramaBadge(
    modifier: Modifier = Modifier,
) {
    val text = getString(R.string.xr_story_interactive_drama_tag_v619)
    val density = LocalDensity.current
    val textSizePx = with(density) { 12.sp.toPx() }
    // Keyed on textSizePx, so the Paint and its typeface are rebuilt only when density or font
    // scale changes the pixel size.
    val textPaint = remember(textSizePx) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.White.toArgb()
            textSize = textSizePx
            typeface = resolveBadgeTypeface()
        }
    }

    Box(
        modifier = modifier
            .size(66.dp, 20.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color(0x80D9D9D9)),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_story_interactive_drama),
            contentDescription = null,
            modifier = Modifier
                .offset(5.dp, 3.dp)
                .size(14.dp),
            tint = Color.White,
        )

        Canvas(
            modifier = Modifier
                .offset(21.dp, 2.dp)
                .size(height = 16.dp, width = 36.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = text
                },
        ) {
            val badgePath = Path()
            val bounds = RectF()
            // Glyph outlines are built with the baseline at y=0, so bounds.top comes out negative.
            textPaint.getTextPath(text, 0, text.length, 0f, 0f, badgePath)
            badgePath.computeBounds(bounds, true)
            // Centers the path in the canvas. For example, with size.width=108, bounds.width=80
            // and bounds.left=2, dx=(108−80)/2−2=12. With size.height=48, bounds.height=36 and
            // bounds.top=−30, dy=6+30=36.
            badgePath.offset(
                ((size.width - bounds.width()) / 2f) - bounds.left,
                ((size.height - bounds.height()) / 2f) - bounds.top,
            )
            drawContext.canvas.nativeCanvas.drawPath(badgePath, textPaint)
        }
    }
}
