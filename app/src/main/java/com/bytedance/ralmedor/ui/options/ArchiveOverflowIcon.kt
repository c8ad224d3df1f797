/*
 * Builds a gray, softly shadowed icon bitmap once per context and density, then shows it at 28dp.
 * A tinted drawable is painted into an intermediate bitmap, which is drawn twice onto a second
 * bitmap with different shadow blurs. The intermediate bitmap is recycled before the result goes
 * to Compose.
 */
package com.bytedance.ralmedor.ui.options

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.DrawableCompat

/**
 * 「···」触发钮图标：着色后的图标叠加两层无偏移阴影（模糊半径 8 / 2）。
 */
@Composable
fun ArchiveOverflowIcon() {
    val context = LocalContext.current
    val density = LocalDensity.current.density
    // coerceAtLeast(1) keeps the size passed to Bitmap.createBitmap positive even at very low
    // density; at density 2 the size is 88px.
    val sizePx = (44f * density).toInt().coerceAtLeast(1)
    val bitmap = remember(context, density) {
        val base = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val baseCanvas = Canvas(base)
        val loadedDrawable = AppCompatResources.getDrawable(context, R.drawable.archive_header_more_ribbon)
        // mutate() gives this drawable its own state, so the tint does not reach other users of
        // the same resource.
        loadedDrawable?.mutate()?.let { d ->
            DrawableCompat.setTint(d, 0xFF999999.toInt())
            // The drawable fills 9..35dp of the 44dp square, a centred 26dp square; at density 2
            // its bounds run from 18 to 70px.
            val inset = (9f * density).toInt()
            val extent = (35f * density).toInt()
            d.setBounds(inset, inset, extent, extent)
            d.draw(baseCanvas)
        }
        val result = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // Two shadow passes without offset: blur 8 then blur 2, color 30% black
        val shadowPasses = listOf(8f, 2f)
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
        // Recycling waits until both passes have read base.
        base.recycle()
        result.asImageBitmap()
    }
    // The 44dp bitmap is scaled down into the 28dp image, e.g. from 88px to 56px at density 2.
    Image(
        bitmap = bitmap,
        contentDescription = null,
        modifier = Modifier.size(28.dp)
    )
}
