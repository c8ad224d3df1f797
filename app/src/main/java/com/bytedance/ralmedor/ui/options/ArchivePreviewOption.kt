/*
 * Shows one tappable option: a shadowed icon bitmap above a white label that has a layered text
 * shadow. The icon bitmap is built once per context and density in the same way as in
 * ArchiveOverflowIcon, but without a tint. It is shown at its full 44dp size. The label is drawn
 * by two Texts stacked in a Box, so that two different shadows combine around the same glyphs.
 */
package com.bytedance.ralmedor.ui.options

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable

/**
 * 预览选项单项：44dp 图标 + 11sp 文案。
 * 容器 56×67dp，水平居中，纵向内边距 4dp，文字行高 15.4sp。
 */
@Composable
fun ArchivePreviewOption(
    label: String,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current.density
    // This is the bitmap side in pixels, 132 at density 3, which matches the 44dp Image below, so
    // the icon is shown at about 1:1.
    val sizePx = (44f * density).toInt()
    val bitmap = remember(context, density) {
        val base = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val baseCanvas = Canvas(base)
        val loaded = AppCompatResources.getDrawable(context, R.drawable.archive_header_more_ribbon)
        // The drawable is drawn untinted, in its own colours. If getDrawable returns null, base
        // stays transparent and the icon area is empty.
        loaded?.let { d ->
            val inset = (9f * density).toInt()
            val ext = (35f * density).toInt()
            d.setBounds(inset, inset, ext, ext)
            d.draw(baseCanvas)
        }
        val result = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val shadowPasses = listOf(8f, 2f)
        // Each pass paints base again with its own shadow, so both blurs add up around the same
        // shape. At density 3 the blurs are 24px and 6px.
        for (blurPx in shadowPasses) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                setShadowLayer(
                    blurPx * density,
                    0f,
                    0f,
                    0x4D000000
                )
            }
            canvas.drawBitmap(base, 0f, 0f, paint)
        }
        // base is recycled only after both passes have drawn from it.
        base.recycle()
        result.asImageBitmap()
    }
    Column(
        modifier = Modifier
            .size(width = 56.dp, height = 67.dp)
            .throttledClickable(onClick = onClick)
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            bitmap = bitmap,
            contentDescription = null,
            modifier = Modifier.size(44.dp)
        )
        // Both Texts share text, size, weight and line height, so they lay out at the same spot.
        // The second paints over the first, and only the first one's shadow shows as an extra
        // halo.
        Box(contentAlignment = Alignment.Center) {
            // Shadow offset and blur are in pixels, hence the density factor. At density 3 the
            // soft shadow drops 6px with a 24px blur.
            val shadowDy = 2f * density
            val shadowBlur = 8f * density
            Text(
                text = label,
                modifier = Modifier.clearAndSetSemantics { },
                style = TextStyle(
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 15.4.sp,
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.12f),
                        offset = Offset(0f, shadowDy),
                        blurRadius = shadowBlur
                    )
                )
            )
            // This copy is drawn on top with a tight, unshifted 40% black shadow that outlines the
            // glyphs. It is also the copy that carries the label's semantics.
            Text(
                text = label,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 15.4.sp,
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.4f),
                        offset = Offset(0f, 0f),
                        blurRadius = 2f * density
                    )
                )
            )
        }
    }
}
