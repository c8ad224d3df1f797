/*
 * Classifies audio and file material types and draws square placeholder cover bitmaps for them. An
 * audio cover draws a background drawable, or a flat color when that drawable is missing, under a
 * centred white note icon. Every other type gets a flat color card with a stroked rounded
 * rectangle and two lines. All shapes are sized as fractions of the side, so the same drawing
 * scales to any requested size.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.bytedance.pippit.inputbox.upload.MaterialType

import kotlin.math.roundToInt

internal object InputBoxAudioFileCover {
    fun isAudioOrFile(type: String): Boolean {
        return type == MaterialType.AUDIO.value ||
            type == MaterialType.FILE.value ||
            type == "file"
    }

    fun createCoverBitmap(
        context: Context,
        type: String,
        sizePx: Int,
    ): Bitmap {
        // Bitmap.createBitmap throws for a zero or negative dimension, so the side is clamped to
        // at least one pixel.
        val size = sizePx.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val cardCanvas = Canvas(bitmap)

        if (type == MaterialType.AUDIO.value) {
            val background = ContextCompat.getDrawable(context, R.drawable.pi_ib_ic_cover_audio_bg)?.mutate()
            background?.setBounds(0, 0, size, size)
            background?.draw(cardCanvas)
            if (background == null) {
                cardCanvas.drawColor(Color.parseColor("#FFF6E8"))
            }

            // The icon takes 13/20 of the side and is centred. For a 40px side it is 26px, the
            // inset is 7, and the bounds run from 7 to 33.
            val iconSize = (size * 13f / 20f).roundToInt().coerceAtLeast(1)
            val iconInset = ((size - iconSize) / 2f).roundToInt()
            // mutate() lets the white tint apply only to this copy, not to other users of the same
            // drawable resource.
            val iconDrawable =
                ContextCompat.getDrawable(context, R.drawable.pi_ib_ic_cover_audio_note)?.mutate()
            iconDrawable?.let { drawable ->
                DrawableCompat.setTint(drawable, Color.WHITE)
                drawable.setBounds(
                    iconInset,
                    iconInset,
                    iconInset + iconSize,
                    iconInset + iconSize,
                )
                drawable.draw(cardCanvas)
            }
        } else {
            cardCanvas.drawColor(Color.parseColor("#EAF3FF"))

            val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.parseColor("#5D8CFF")
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                // At a 100px side the stroke is 6px, the rectangle spans 22 to 78 with 6px
                // corners, and the two lines sit at heights 40 and 56. The lower line is shorter
                // and ends at 60 instead of 70.
                strokeWidth = (size * 0.06f)
            }

            val inset = size * 0.22f
            cardCanvas.drawRoundRect(
                RectF(
                    inset,
                    inset,
                    size - inset,
                    size - inset,
                ),
                size * 0.06f,
                size * 0.06f,
                iconPaint,
            )
            cardCanvas.drawLine(
                size * 0.32f,
                size * 0.40f,
                size * 0.70f,
                size * 0.40f,
                iconPaint,
            )
            cardCanvas.drawLine(
                size * 0.32f,
                size * 0.56f,
                size * 0.60f,
                size * 0.56f,
                iconPaint,
            )
        }

        return bitmap
    }
}
