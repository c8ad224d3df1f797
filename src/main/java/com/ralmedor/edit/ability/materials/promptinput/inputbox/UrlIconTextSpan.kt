/*
 * Draws an inline pill-shaped chip inside an EditText's text: a translucent rounded background
 * with a border, a circular icon fetched from a URL, and a one-line label. Construction builds the
 * paints and starts an asynchronous image load. When a bitmap arrives, the span is detached and
 * reattached on the UI thread so the text layout measures and draws it again. getSize and draw use
 * the same width formula and the same pill height, so the space reserved in the line matches what
 * is painted. Until an icon is loaded, only the circle outline is drawn in its place.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.Editable
import android.text.style.ReplacementSpan
import android.widget.EditText
import com.ralmedor.edit.utils.ImageBitmapLoader
import com.mimenix.core.utils.SizeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min

/**
 * The pill width is paddingLeft + iconSize + gap + label width + paddingRight, and its height is
 * iconSize + 2 * verticalPadding. For example, 8 + 40 + 6 + 60 + 12 gives a width of 126, and
 * iconSize 40 with padding 4 gives a height of 48.
 */
class UrlIconTextSpan(
    private val spanId: String,
    private val editText: EditText,
    var imageUrl: String,
    private val text: String,
    private val textSize: Float,
    private val iconSize: Float,
    private val gap: Float,
    private val verticalPadding: Float,
    private val paddingLeft: Float,      // 左边距
    private val paddingRight: Float      // 右边距
) : ReplacementSpan() {

    companion object {
        const val DEFAULT_MARGIN = 8
    }

    // 使用最简单高效的方式管理图标
    @Volatile
    var iconBitmap: Bitmap? = null
    /**
     * A background coroutine writes these fields and draw reads them. Both stay null until a load
     * succeeds, and draw paints the icon only when both are set.
     */
    var iconShader: BitmapShader? = null

    /**
     * SupervisorJob keeps a failure in one child coroutine from cancelling the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * This matrix is reused for every draw and reset before each use.
     */
    private val matrix = Matrix()
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private lateinit var textPaint: Paint
    private lateinit var backgroundPaint: Paint
    private lateinit var borderPaint: Paint
    private lateinit var shadowPaint: Paint
    private lateinit var backgroundRect: RectF

    init {
        // 初始化画笔（复用减少 GC）
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = editText.currentTextColor
            val effectiveTextSize = if (textSize > 0) textSize else SizeUtil.dpToPx(15f)  // 15dp 转 px
            this.textSize = effectiveTextSize
        }
        // 背景填充画笔（带透明度）
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#1F000000") // 12% 透明度
            style = Paint.Style.FILL
        }
        // 背景边框画笔
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#1FFFFFFF") // 12% 透明度
            style = Paint.Style.STROKE
            strokeWidth = SizeUtil.dpToPx(1f)  // 1dp 转 px
        }
        // 阴影画笔
        shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.parseColor("#0F000000") // 6% 透明度
            style = Paint.Style.STROKE
            strokeWidth = 1f
        }
        // 预创建矩形（避免onDraw中创建）
        backgroundRect = RectF()

        // 加载图片
        loadImage()
    }

    /**
     * An empty URL returns early and leaves the icon null. Otherwise the fetch runs on the IO
     * dispatcher and keeps the first element of the loader's result. The span refresh is posted to
     * the EditText because it edits the text's spans.
     */
    private fun loadImage() {
        if (imageUrl.isEmpty()) {
            return
        }
        scope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                ImageBitmapLoader.load(imageUrl).first
            }
            // 双重检查，防止在加载过程中已被清理
            if (bitmap != null && !bitmap.isRecycled) {
                iconBitmap = bitmap
                iconShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                // 触发重绘
                editText.post { reattachSpan() }
            }
        }
    }

    /**
     * Removing the span and setting it again over the same range makes the layout measure and
     * redraw it. If the span is no longer in the text, the start is -1 and nothing happens. The
     * span comes back with EXCLUSIVE_EXCLUSIVE flags, whatever flags it had before.
     */
    fun reattachSpan() {
        val editable = editText.text ?: return
        val start = editable.getSpanStart(this)
        val end = editable.getSpanEnd(this)
        if (start >= 0 && end >= 0) {
            editable.removeSpan(this)  // 先移除，确保 span 结构刷新
            editable.setSpan(this, start, end, Editable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * When fm is given, the line's ascent and descent are set to the pill's height, centred on the
     * midpoint of the host font's top and bottom. For example, top -40 and bottom 10 give centerY
     * -15. A height of 48 then gives ascent -39 and descent 9. The halves are integers, so odd
     * heights lose a pixel.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // 根据 textSize 决定使用哪个画笔测量
        val textPaint = if (this.textSize > 0f) this.textPaint else paint
        val textWidth = textPaint.measureText(this.text)
        val totalWidth = paddingLeft + iconSize + gap + textWidth + paddingRight
        // 设置 FontMetricsInt 以控制行高
        fm?.let {
            val fontMetrics = paint.fontMetricsInt
            val centerY = fontMetrics.top + (fontMetrics.bottom - fontMetrics.top) / 2
            // 计算背景的垂直范围
            val backgroundHeight = iconSize + verticalPadding * 2
            val halfHeight = (backgroundHeight / 2).toInt()

            it.ascent = centerY - halfHeight
            it.top = it.ascent
            it.descent = centerY + halfHeight
            it.bottom = it.descent
        }

        return totalWidth.toInt()
    }

    /**
     * Vertical placement uses the midpoint of the line's top and bottom rather than the baseline
     * y, which matches the extent that getSize reserved.
     */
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
        // 计算垂直居中位置
        val centerY = (top + bottom) / 2f
        // 根据 textSize 决定使用哪个画笔测量
        val textPaint = if (textSize > 0f) this.textPaint else paint
        val textWidth = textPaint.measureText(this.text)
        val totalWidth = paddingLeft + iconSize + gap + textWidth + paddingRight
        // 1. 绘制胶囊背景 - 使用预创建的对象
        val backgroundHeight = iconSize + verticalPadding * 2
        val halfHeight = backgroundHeight / 2
        backgroundRect.set(
            x,
            centerY - halfHeight,
            x + totalWidth,
            centerY + halfHeight
        )
        val cornerRadius = halfHeight // 半圆角
        // 绘制背景填充
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
        // 绘制背景边框
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, borderPaint)
        // 2. 绘制圆形头像
        val iconLeft = x + paddingLeft
        val iconTop = centerY - iconSize / 2f // 使用动态计算的 iconSize
        val iconCenterX = iconLeft + iconSize / 2f
        val iconCenterY = iconTop + iconSize / 2f
        val iconRadius = iconSize / 2f
        // 检查图片资源状态
        val shader = iconShader
        val bitmap = iconBitmap
        // A missing or recycled bitmap skips only the fill. The outline below is still drawn, so
        // the icon's place is marked before the image arrives.
        if (shader != null && bitmap != null && !bitmap.isRecycled) {
            // 有图片时绘制
            matrix.reset()
            // Scaling by the shorter side makes the bitmap cover iconSize. For example,
            // 200x100 with iconSize 40 gives a scale of 0.4.
            val scale = iconSize / min(
                bitmap.width.toFloat(),
                bitmap.height.toFloat()
            )
            matrix.postScale(scale, scale)
            // Translating after scaling keeps the offset unscaled. The shader then centres the
            // scaled bitmap on the icon in canvas coordinates.
            matrix.postTranslate(
                iconLeft + (iconSize - bitmap.width * scale) / 2f,
                iconTop + (iconSize - bitmap.height * scale) / 2f
            ) // 按实际位置平移
            shader.setLocalMatrix(matrix)
            iconPaint.shader = shader
            canvas.drawCircle(iconCenterX, iconCenterY, iconRadius, iconPaint)
        }
        // 在圆形头像外围绘制阴影线
        canvas.drawCircle(
            iconCenterX,
            iconCenterY,
            iconRadius,
            shadowPaint
        )
        // 3. 在图标右侧间隔 gap 后绘制文字
        val textX = iconLeft + iconSize + gap
        val textMetrics = textPaint.fontMetrics
        // The baseline is shifted so that the midpoint of ascent and descent sits on centerY. For
        // example, ascent -30 and descent 8 have a midpoint of -11, so centerY 50 gives a baseline
        // of 61.
        val textY = centerY - (textMetrics.ascent + textMetrics.descent) / 2f
        canvas.drawText(this.text, textX, textY, textPaint)
    }
}
