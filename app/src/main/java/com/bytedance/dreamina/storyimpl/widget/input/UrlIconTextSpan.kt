/*
 * Draws a pill-shaped inline chip inside an EditText: a circular icon loaded from imageUrl, then a
 * text label, over a filled and bordered rounded background. Construction sets up the paints and
 * starts the image load on a main-thread coroutine scope. The bitmap is fetched on Dispatchers.IO
 * and stored together with its shader, and refreshSpan then re-attaches the span so the editor
 * calls getSize and draw again. Until a usable bitmap arrives, draw paints only the background,
 * the icon ring and the text. getSize and draw work out the same width from the paddings, icon
 * size, gap and measured label.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.widget.EditText

import com.bytedance.dreamina.ui.utils.ImageBitmapLoader
import com.mimenix.core.utils.SizeUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UrlIconTextSpan(
    val characterItem: CharacterItem,
    private val editText: EditText,
    var imageUrl: String,
    private val text: String,
    private val textSizePx: Float,
    private val iconSizePx: Float,
    private val gapPx: Float,
    private val verticalPaddingPx: Float,
    private val paddingLeftPx: Float,
    private val paddingRightPx: Float
) : ReplacementSpan() {

    /**
     * Written together with shader once a load succeeds. draw copies both into locals and paints
     * the image only when both are set and the bitmap is not recycled.
     */
    @Volatile
    var bitmap: Bitmap? = null
    var shader: BitmapShader? = null
    /**
     * Because of the Main dispatcher, the code after withContext in loadImage runs on the main
     * thread, which is where it reads and changes editText's text.
     */
    private var scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var matrix = Matrix()
    private var bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * One RectF is reused by every draw call.
     */
    private var rect = RectF()

    init {
        textPaint.color = editText.currentTextColor
        textPaint.textSize = if (textSizePx > 0) textSizePx else SizeUtil.dpToPx(15f).toFloat()

        backgroundPaint.color = Color.parseColor("#1F000000")
        backgroundPaint.style = Paint.Style.FILL

        borderPaint.color = Color.parseColor("#1FFFFFFF")
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = SizeUtil.dpToPx(1f).toFloat()

        ringPaint.color = Color.parseColor("#0F000000")
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = 1f

        // Runs after the paints are set up. It returns at once, and the bitmap arrives later.
        loadImage()
    }

    private fun loadImage() {
        // With an empty URL nothing is loaded, bitmap stays null, and the chip draws without an
        // image.
        if (imageUrl.isEmpty()) return
        scope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                ImageBitmapLoader.load(imageUrl).first
            }
            // A null or recycled result leaves bitmap and shader unset, but the span is still
            // re-attached.
            if (bitmap == null || bitmap.isRecycled) {
                refreshSpan()
                return@launch
            }
            this@UrlIconTextSpan.bitmap = bitmap
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            refreshSpan()
        }
    }

    // Re-attach the span so the editor measures and redraws it again
    fun refreshSpan() {
        val editable = editText.text ?: return
        val start = editable.getSpanStart(this)
        val end = editable.getSpanEnd(this)
        // Negative positions mean the span is no longer in the text, so a load that finishes after
        // the chip was deleted changes nothing in the editor.
        if (start < 0 || end < 0) return
        editable.removeSpan(this)
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside the chip. It replaces
        // whatever flags the span had before.
        editable.setSpan(this, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        // A positive textSizePx picks the span's own paint, and otherwise the host paint is used.
        // draw applies the same rule, so the measured width and the drawn width agree.
        val textPaintRef = if (textSizePx > 0) textPaint else paint
        val textWidth = textPaintRef.measureText(this.text)
        // For example, paddings of 8 and 8, a 20 icon, a gap of 4 and a label 30.5 wide give 70.5,
        // which toInt at the return cuts to 70.
        val totalWidth = paddingLeftPx + iconSizePx + gapPx + textWidth + paddingRightPx
        if (fontMetricsInt != null) {
            // The line is centred on the host font's top-to-bottom range and extended by half of
            // the icon plus vertical padding. With top -20 and bottom 6, centerY is -20 + 26/2 =
            // -7. With icon 20 and padding 4, halfHeight is 14, so ascent becomes -21 and descent
            // becomes 7.
            val baseMetrics = paint.fontMetricsInt
            val centerY =
                baseMetrics.top + (baseMetrics.bottom - baseMetrics.top) / 2
            val halfHeight = ((iconSizePx + verticalPaddingPx * 2) / 2).toInt()
            fontMetricsInt.ascent = centerY - halfHeight
            fontMetricsInt.top = fontMetricsInt.ascent
            fontMetricsInt.descent = centerY + halfHeight
            fontMetricsInt.bottom = fontMetricsInt.descent
        }
        return totalWidth.toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The chip is centred on the line box between top and bottom, not on the baseline y.
        val centerY = (top + bottom) / 2f
        val textPaintRef = if (textSizePx > 0) textPaint else paint
        val textWidth = textPaintRef.measureText(this.text)
        val totalWidth = paddingLeftPx + iconSizePx + gapPx + textWidth + paddingRightPx
        val backgroundHeight = iconSizePx + verticalPaddingPx * 2
        // A radius of half the height makes both ends fully round.
        val radius = backgroundHeight / 2f

        rect.set(x, centerY - radius, x + totalWidth, centerY + radius)
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint)
        // The border is stroked over the fill, on the same rect.
        canvas.drawRoundRect(rect, radius, radius, borderPaint)

        val iconLeft = x + paddingLeftPx
        val iconTop = centerY - iconSizePx / 2f
        val shader = shader
        val bitmap = bitmap
        if (shader != null && bitmap != null && !bitmap.isRecycled) {
            matrix.reset()
            // Fits the shorter side to the icon, so the bitmap covers it. A 200x100 bitmap with a
            // 40px icon gets scale 0.4, giving 80x40, and the circle clips the result.
            val scale = iconSizePx / minOf(bitmap.width, bitmap.height).toFloat()
            matrix.postScale(scale, scale)
            // Scaling happens before translating, so the offset stays in canvas pixels and is not
            // scaled. The offset centres the scaled bitmap on the icon.
            matrix.postTranslate(
                iconLeft + (iconSizePx - bitmap.width * scale) / 2f,
                iconTop + (iconSizePx - bitmap.height * scale) / 2f
            )
            shader.setLocalMatrix(matrix)
            bitmapPaint.shader = shader
            canvas.drawCircle(
                iconLeft + iconSizePx / 2f,
                iconTop + iconSizePx / 2f,
                iconSizePx / 2f,
                bitmapPaint
            )
        }

        // The ring is always drawn. It sits over the image when there is one and outlines an empty
        // circle otherwise.
        canvas.drawCircle(
            iconLeft + iconSizePx / 2f,
            iconTop + iconSizePx / 2f,
            iconSizePx / 2f,
            ringPaint
        )

        // The label starts right after the icon and the gap. paddingRightPx only affects the
        // width.
        val textX = iconLeft + iconSizePx + gapPx
        val fontMetrics = textPaintRef.fontMetrics
        // This subtracts the midpoint of ascent and descent to centre the glyphs. With ascent -14
        // and descent 4, the baseline sits 5px below centerY.
        val baseline = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2f
        canvas.drawText(this.text, textX, baseline, textPaintRef)
    }
}
