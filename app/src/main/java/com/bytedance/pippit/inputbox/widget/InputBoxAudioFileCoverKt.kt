/*
 * Draws a cover tile for an attached material, picked by its type string. For the audio type, a
 * cropped image fills the box, and a small white icon can be laid over it near the top. Every
 * other type gets a light fallback background with a generic file glyph drawn on a 28dp Canvas.
 * The caller's modifier sets the tile's size and shape.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bytedance.pippit.inputbox.upload.MaterialType

private val fallbackBackgroundColor = Color(0xFFEAF3FF)
/**
 * Public, and shared by the glyph's outline and both of its lines.
 */
val strokeColor = Color(0xFF5D8CFF)

@Composable
fun InputBoxAudioFileCoverView(
    type: String,
    modifier: Modifier = Modifier,
    showPlayIcon: Boolean = true
) {
    // This is exact, case-sensitive string equality, so any other spelling of the audio value
    // falls through to the file glyph.
    val isAudio = type == MaterialType.AUDIO.value

    // The background is transparent for audio because the image fills the whole box with Crop
    // scaling.
    Box(
        modifier = modifier.background(if (isAudio) Color.Transparent else fallbackBackgroundColor),
        contentAlignment = Alignment.Center
    ) {
        if (isAudio) {
            Image(
                painter = painterResource(id = 2130841722),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            if (showPlayIcon) {
                // The icon is anchored at TopCenter and then pushed down, so its top always sits
                // 26dp below the box's top edge, whatever the box's height.
                Icon(
                    painter = painterResource(id = 2130839650),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .offset(y = 26.dp)
                        .size(22.dp),
                    tint = Color.White
                )
            }
            // Leaves the Box content early so the file glyph is not drawn on top of the audio
            // image.
            return@Box
        }

        // Generic file glyph: rounded outline with two text lines
        Canvas(modifier = Modifier.size(28.dp)) {
            // For example, at density 3 this gives 7.5px. The same width is reused for the outline
            // and both lines.
            val stroke = 2.5f.dp.toPx()
            // With no size given, the rect covers the whole canvas. Its stroke is centred on the
            // edge, so half of it falls outside the 28dp bounds.
            drawRoundRect(
                color = strokeColor,
                topLeft = Offset.Zero,
                cornerRadius = CornerRadius(3.dp.toPx()),
                style = Stroke(width = stroke)
            )
            // This upper line runs from 28% to 72% of the width at 38% of the height. On 28dp that
            // is about 7.8dp to 20.2dp at y≈10.6dp, and the round caps extend each end by half the
            // stroke.
            drawLine(
                color = strokeColor,
                start = Offset(size.width * 0.28f, size.height * 0.38f),
                end = Offset(size.width * 0.72f, size.height * 0.38f),
                strokeWidth = stroke,
                cap = StrokeCap.Round
            )
            // The lower line is shorter, ending at 60% of the width at 58% of the height, so it
            // reads like a text line that stops early.
            drawLine(
                color = strokeColor,
                start = Offset(size.width * 0.28f, size.height * 0.58f),
                end = Offset(size.width * 0.60f, size.height * 0.58f),
                strokeWidth = stroke,
                cap = StrokeCap.Round
            )
        }
    }
}
