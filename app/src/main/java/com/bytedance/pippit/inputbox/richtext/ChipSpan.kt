/*
 * Draws a rounded pill in place of the spanned characters, with an optional border, an optional
 * square icon cut to a rounded shape, and a text label. The constructor converts every dp setting
 * to pixels once, using the view's density, and builds the paints and a single reusable
 * BitmapShader. getSize reports the pill's width and may stretch the line's font metrics; draw
 * recomputes the same width and places the background, icon and text around one vertical center.
 * setIcon swaps the shader and re-sets the span at its current range so the TextView redraws.
 */
package com.bytedance.pippit.inputbox.richtext

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.Spannable
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 富文本 Chip Span
 *
 * 用于在文本中显示 Chip：
 * - 可选图标（图标使用 BitmapShader 绘制）
 * - 圆角背景与可选边框
 *
 * ## 特性
 * 1. **BitmapShader 缓存** - 图标只创建一次 BitmapShader，后续绘制复用
 * 2. **灵活的样式** - 支持自定义文字大小、间距、颜色等
 *
 * ## 工作流程
 * 1. 获取图标：使用传入的 bitmap，或通过 setIcon 更新
 * 2. 图标缓存：预先创建 BitmapShader，后续绘制直接复用
 * 3. 触发刷新：图标更新后通知 TextView.invalidate() 重绘
 *
 * @param chipId 唯一标识符
 * @param textView TextView 实例，用于获取资源、文字样式并触发 invalidate
 * @param displayText 显示文本（如资料名）
 * @param iconBitmap 预加载的图标 Bitmap，可为 null
 * @param showIcon 是否显示图标
 * @param textSizePx 文字大小（像素），0 表示使用 TextView 当前大小，默认 0f
 * @param textLetterSpacingEm 文字字间距（em），默认 0f
 * @param iconSizeDp 图标大小（dp），默认 16f
 * @param gapDp 图标与文字间距（dp），默认 2.6666667f
 * @param verticalPaddingDp 上下内边距（dp），默认 2.6666667f
 * @param attachmentHeightDp Chip 高度（dp），0 表示按 (图标/文字高度 + verticalPaddingDp*2) 自适应，默认 0f
 * @param paddingLeftDp 左侧内边距（dp），默认 4f
 * @param paddingRightDp 右侧内边距（dp），默认 4f
 * @param cornerRadiusDp 背景圆角（dp），0 表示全圆（默认）
 * @param backgroundColor 背景色（ARGB），默认 #1F000000
 * @param borderColor 边框颜色（ARGB），默认 #1FFFFFFF；透明色表示不显示边框
 * @param borderStrokeWidthDp 边框宽度（dp），默认 0.6666667f
 * @param iconBorderColor 图标边框颜色（ARGB），默认 #0F000000；透明色表示不显示
 * @param iconBorderStrokeWidthDp 图标边框宽度（dp），默认 0.33333334f
 * @param iconCornerRadiusDp 图标圆角半径（dp），0 表示全圆，默认 0f（全圆）
 * @param textColor 文字颜色，0 表示使用 TextView 当前颜色，默认 0
 */
class ChipSpan(
    chipId: String,
    textView: TextView,
    displayText: String,
    iconBitmap: Bitmap? = null,
    showIcon: Boolean = true,
    textSizePx: Float = 0f,
    textLetterSpacingEm: Float = 0f,
    iconSizeDp: Float = 16f,
    gapDp: Float = 2.6666667f,
    verticalPaddingDp: Float = 2.6666667f,
    attachmentHeightDp: Float = 0f,
    paddingLeftDp: Float = 4f,
    paddingRightDp: Float = 4f,
    cornerRadiusDp: Float = 0f,
    backgroundColor: Int = Color.parseColor("#1F000000"),
    borderColor: Int = Color.parseColor("#1FFFFFFF"),
    borderStrokeWidthDp: Float = 0.6666667f,
    iconBorderColor: Int = Color.parseColor("#0F000000"),
    iconBorderStrokeWidthDp: Float = 0.33333334f,
    iconCornerRadiusDp: Float = 0f,
    textColor: Int = 0
) : ReplacementSpan() {

    companion object {}

    private var chipId: String
    private lateinit var textView: TextView  // TextView 实例，用于获取资源、触发 invalidate 等
    private var displayText: String  // 显示文本（如资料名）
    /**
     * Kept next to the shader so draw can read the bitmap's size for scaling and can skip it once
     * it has been recycled.
     */
    private var iconBitmap: Bitmap?
    private var showIcon: Boolean  // 是否显示图标

    // 样式配置
    private var textSizePx: Float  // 文字大小（px）
    private var textLetterSpacingEm: Float  // 文字字间距（em）
    private var iconSizeDp: Float
    private var gapDp: Float  // 图标与文字间距
    private var verticalPaddingDp: Float  // 上下内边距
    private var attachmentHeightDp: Float  // Chip 目标高度，0 表示自适应
    private var paddingLeftDp: Float  // 左侧 padding
    private var paddingRightDp: Float  // 右侧 padding
    private var cornerRadiusDp: Float  // 背景圆角，0 表示全圆

    // 颜色配置
    private var backgroundColor: Int  // 背景色
    private var borderColor: Int  // 边框颜色
    private var borderStrokeWidthDp: Float  // 边框宽度
    private var iconBorderColor: Int  // 图标边框颜色
    private var iconBorderStrokeWidthDp: Float  // 图标边框宽度
    private var iconCornerRadiusDp: Float  // 图标圆角半径（0 表示全圆）
    private var textColor: Int  // 文字颜色

    // 计算后的像素值（在 updateIconShader 之前初始化）
    private var density: Float = 0f
    /**
     * Side length of the square icon slot, and also the content height whenever the icon is shown.
     */
    private var iconSizePx: Float = 0f
    private var gapPx: Float = 0f
    private var verticalPaddingPx: Float = 0f
    private var attachmentHeightPx: Float = 0f
    private var paddingLeftPx: Float = 0f
    private var paddingRightPx: Float = 0f
    private var cornerRadiusPx: Float = 0f
    private var borderStrokeWidthPx: Float = 0f
    private var iconBorderStrokeWidthPx: Float = 0f
    private var iconCornerRadiusPx: Float = 0f  // 图标圆角半径（像素，0 表示全圆）

    private lateinit var scope: CoroutineScope  // 协程作用域
    /**
     * Reused on every draw and reset before each use, so no transform is carried over between
     * draws.
     */
    private lateinit var iconMatrix: Matrix
    private lateinit var iconPaint: Paint
    private lateinit var backgroundPaint: Paint  // 背景画笔
    private lateinit var borderPaint: Paint  // 边框画笔
    private var hasBorder: Boolean = false  // 是否绘制边框
    private lateinit var iconBorderPaint: Paint  // 图标边框画笔
    private var hasIconBorder: Boolean = false  // 是否绘制图标边框
    private lateinit var textPaint: Paint
    /**
     * Stays null until a bitmap arrives, through the constructor or setIcon; until then draw
     * paints no icon.
     */
    private var iconShader: BitmapShader? = null
    /**
     * These rectangles are reused across draws instead of being created on each call.
     */
    private lateinit var chipRect: RectF
    private lateinit var iconRect: RectF
    private lateinit var iconBorderRect: RectF

    init {
        this.chipId = chipId
        this.textView = textView
        this.displayText = displayText
        this.iconBitmap = iconBitmap
        this.showIcon = showIcon
        this.textSizePx = textSizePx
        this.textLetterSpacingEm = textLetterSpacingEm
        this.iconSizeDp = iconSizeDp
        this.gapDp = gapDp
        this.verticalPaddingDp = verticalPaddingDp
        this.attachmentHeightDp = attachmentHeightDp
        this.paddingLeftDp = paddingLeftDp
        this.paddingRightDp = paddingRightDp
        this.cornerRadiusDp = cornerRadiusDp
        this.backgroundColor = backgroundColor
        this.borderColor = borderColor
        this.borderStrokeWidthDp = borderStrokeWidthDp
        this.iconBorderColor = iconBorderColor
        this.iconBorderStrokeWidthDp = iconBorderStrokeWidthDp
        this.iconCornerRadiusDp = iconCornerRadiusDp
        this.textColor = textColor

        // 计算像素值（必须在 updateIconShader 之前）
        this.density = textView.resources.displayMetrics.density
        this.iconSizePx = iconSizeDp * density
        this.gapPx = gapDp * density
        this.verticalPaddingPx = verticalPaddingDp * density
        this.attachmentHeightPx = attachmentHeightDp * density
        this.paddingLeftPx = paddingLeftDp * density
        this.paddingRightPx = paddingRightDp * density
        this.cornerRadiusPx = cornerRadiusDp * density
        this.borderStrokeWidthPx = borderStrokeWidthDp * density
        this.iconBorderStrokeWidthPx = iconBorderStrokeWidthDp * density
        this.iconCornerRadiusPx = iconCornerRadiusDp * density

        // 创建协程作用域，使用 SupervisorJob 确保一个协程失败不影响其他
        this.scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        this.iconMatrix = Matrix()
        this.iconPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // Used only when a custom size, color or spacing is set; otherwise getSize and draw use
        // the paint passed in by the layout.
        this.textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // 文字颜色：优先使用自定义颜色，否则使用 TextView 当前颜色
            color = if (this@ChipSpan.textColor == 0) textView.currentTextColor else this@ChipSpan.textColor
            // 文字大小：优先使用自定义像素值，否则使用 TextView 当前大小
            textSize = if (this@ChipSpan.textSizePx > 0) this@ChipSpan.textSizePx else textView.textSize
            // 文字字间距
            letterSpacing = textLetterSpacingEm
        }
        // 背景画笔
        this.backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = backgroundColor
            style = Paint.Style.FILL
        }
        // 边框画笔
        this.borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = this@ChipSpan.borderColor
            style = Paint.Style.STROKE
            strokeWidth = borderStrokeWidthPx
        }
        // A zero width or a color with zero alpha turns the stroke off; the default 0.6666667dp at
        // a density of 3 gives about 2px.
        this.hasBorder = borderStrokeWidthPx > 0 && Color.alpha(this@ChipSpan.borderColor) > 0
        // 图标边框画笔
        this.iconBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = this@ChipSpan.iconBorderColor
            style = Paint.Style.STROKE
            strokeWidth = iconBorderStrokeWidthPx
        }
        // Same rule as the chip border: a zero width or a zero-alpha color means no icon outline.
        this.hasIconBorder = iconBorderStrokeWidthPx > 0 && Color.alpha(this@ChipSpan.iconBorderColor) > 0
        this.chipRect = RectF()
        this.iconRect = RectF()
        this.iconBorderRect = RectF()

        // Without a bitmap no shader exists yet, and the icon slot stays empty until setIcon
        // succeeds.
        iconBitmap?.let { updateIconShader(it) }
    }

    /**
     * Depends only on showIcon, so the layout reserves the icon slot and gap even while no bitmap
     * is set.
     */
    private fun hasIcon(): Boolean = showIcon

    /**
     * 获取 Chip 的唯一标识符
     *
     * @return chipId 资源的唯一标识符
     */
    fun getChipId(): String = chipId

    /**
     * 重新将本 Span 挂到 TextView 的文本中，并触发重绘
     */
    private fun reattachSpan() {
        // Does nothing when the TextView's text carries no spans.
        val spanned = textView.text as? Spanned ?: return
        val start = spanned.getSpanStart(this)
        val end = spanned.getSpanEnd(this)
        // A negative start or end means this span is no longer in the text, so nothing is re-set
        // or redrawn.
        if (start >= 0 && end >= 0) {
            // 仅当范围有效时进行调整
            if (spanned is Spannable) {
                // Re-applying the span at its existing range notifies the text's span watchers,
                // whatever flags it had before now become SPAN_EXCLUSIVE_EXCLUSIVE, and invalidate
                // then repaints.
                spanned.setSpan(this, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.invalidate() // 重新触发绘制
        }
    }

    /**
     * 更新图标的 BitmapShader
     *
     * 1. 使用 Shader.TileMode.CLAMP 防止图标重复
     * 2. 绘制时仅执行 setLocalMatrix 调整显示位置
     *
     * @param bitmap 要设置为图标的位图
     */
    private fun updateIconShader(bitmap: Bitmap) {
        iconShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    }

    /**
     * 动态更新图标
     *
     * 允许在 Span 创建后更新图标位图。
     * 会自动重新计算 BitmapShader 和触发视图刷新；为 null 或已回收的位图会被忽略。
     *
     * @param bitmap 新的图标位图
     */
    fun setIcon(bitmap: Bitmap?) {
        // A null or recycled bitmap leaves the previous icon and shader in place.
        if (bitmap != null && !bitmap.isRecycled) {
            iconBitmap = bitmap
            updateIconShader(bitmap)
            reattachSpan()
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The same condition picks the paint in draw, so the measured width matches the drawn
        // width only while both stay in sync.
        val currentTextPaint = if (textSizePx > 0 || textColor != 0 || textLetterSpacingEm != 0f) textPaint else paint

        val textWidth = currentTextPaint.measureText(displayText)
        val chipWidth = if (hasIcon()) {
            // At a density of 3 with 100px of text: 12 + 48 + 8 + 100 + 12 = 180px.
            paddingLeftPx + iconSizePx + gapPx + textWidth + paddingRightPx
        } else {
            paddingLeftPx + textWidth + paddingRightPx
        }

        // Chip 高度超过行高时，调整 fontMetrics 以撑开行高
        if (fm != null) {
            // The line's own metrics, not the chip's text paint, decide where the line's center
            // lies.
            val originalFm = paint.fontMetricsInt
            val fontHeight = originalFm.bottom - originalFm.top
            val contentHeight = if (hasIcon()) iconSizePx else currentTextPaint.fontMetrics.bottom - currentTextPaint.fontMetrics.top
            // With an icon at a density of 3: 48 + 8 × 2 = 64px; a larger attachmentHeightPx wins.
            val chipHeight = maxOf(contentHeight + verticalPaddingPx * 2, attachmentHeightPx)
            // The font metrics are only changed when the chip is taller than the TextView's line
            // height; otherwise the layout keeps its own values.
            if (chipHeight > textView.lineHeight) {
                // Metrics are relative to the baseline. For example, top = -40 and bottom = 10
                // give a center of -15, and a 64px chip then sets ascent to -47 and descent to 17.
                val centerY = originalFm.top + fontHeight / 2
                val halfHeight = (chipHeight / 2).toInt()
                fm.ascent = centerY - halfHeight
                fm.top = fm.ascent
                fm.descent = centerY + halfHeight
                fm.bottom = fm.descent
            }
        }
        // Any fractional part of the width is dropped by toInt.
        return chipWidth.toInt()
    }

    // 绘制流程：
    // 1. 背景绘制：圆角矩形（可选边框）
    // 2. 图标绘制：矩阵缩放并平移后，直接使用 BitmapShader 绘制
    // 3. 文字绘制：计算垂直居中位置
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
        // With a fixed attachment height, the center is the font's ascent/descent midpoint around
        // the baseline (y = 100, ascent -30, descent 8 gives 89); otherwise it is the middle of
        // the line box.
        val centerY = if (attachmentHeightPx > 0.0f) {
            val lineFm = paint.fontMetrics
            y + (lineFm.ascent + lineFm.descent) / 2.0f
        } else {
            (top + bottom) / 2.0f
        }

        val currentTextPaint = if (textSizePx > 0 || textColor != 0 || textLetterSpacingEm != 0f) textPaint else paint

        val textWidth = currentTextPaint.measureText(displayText)
        val chipWidth = if (hasIcon()) {
            paddingLeftPx + iconSizePx + gapPx + textWidth + paddingRightPx
        } else {
            paddingLeftPx + textWidth + paddingRightPx
        }

        val contentHeight = if (hasIcon()) iconSizePx else currentTextPaint.fontMetrics.bottom - currentTextPaint.fontMetrics.top
        val chipHeight = contentHeight + verticalPaddingPx * 2
        val halfHeight = chipHeight / 2f

        // 绘制背景
        chipRect.set(x, centerY - halfHeight, x + chipWidth, centerY + halfHeight)
        // A radius of 0 falls back to half the height, so the ends are fully round: a 64px-tall
        // chip gets a 32px radius.
        val radius = if (cornerRadiusPx > 0) cornerRadiusPx else halfHeight
        canvas.drawRoundRect(chipRect, radius, radius, backgroundPaint)

        // 绘制边框
        if (hasBorder) {
            // The border strokes the same rectangle, so half its width falls outside the
            // background's edge.
            canvas.drawRoundRect(chipRect, radius, radius, borderPaint)
        }

        var textStartX = x + paddingLeftPx

        // 使用 BitmapShader 绘制图标
        if (hasIcon()) {
            val iconLeft = x + paddingLeftPx
            val iconTop = centerY - iconSizePx / 2f

            // The icon is painted only when both a shader and a live bitmap exist; its space is
            // reserved either way.
            iconShader?.let { shader ->
                iconBitmap?.let { bitmap ->
                    if (!bitmap.isRecycled) {
                        // 计算缩放比例并应用矩阵变换
                        iconMatrix.reset()
                        // Scaling by the shorter side fills the whole square, and the overflow is
                        // centered and cut off. For example, a 200×100 bitmap drawn into 48px
                        // scales by 0.48 to 96×48.
                        val scale = iconSizePx / Math.min(bitmap.width.toFloat(), bitmap.height.toFloat())
                        iconMatrix.postScale(scale, scale)            // 缩放图标到目标尺寸
                        // The overflow is centered: a 200×100 bitmap scaled to 96×48 in a 48px
                        // slot shifts left by (48 − 96) / 2 = 24px.
                        iconMatrix.postTranslate(
                            iconLeft + (iconSizePx - bitmap.width * scale) / 2f,
                            iconTop + (iconSizePx - bitmap.height * scale) / 2f
                        )   // 移动到图标位置
                        // The shader maps bitmap pixels into canvas coordinates through this
                        // matrix, and the rounded rectangle below crops it to the square.
                        shader.setLocalMatrix(iconMatrix)             // 应用矩阵调整

                        // 直接使用 BitmapShader 绘制（无需创建新的位图副本）
                        iconPaint.shader = shader
                        iconRect.set(iconLeft, iconTop, iconLeft + iconSizePx, iconTop + iconSizePx)

                        // 绘制圆角图标
                        val iconRadius = if (iconCornerRadiusPx > 0) {
                            // A radius larger than half the side is capped: 30px on a 48px icon
                            // becomes 24, which draws a circle.
                            iconCornerRadiusPx.coerceAtMost(iconSizePx / 2f)
                        } else {
                            iconSizePx / 2f
                        }
                        canvas.drawRoundRect(iconRect, iconRadius, iconRadius, iconPaint)

                        // 绘制图标边框
                        if (hasIconBorder) {
                            // The outline is inset by half its stroke because strokes are centered
                            // on the edge, so the whole line stays inside the icon.
                            val iconBorderInset = iconBorderStrokeWidthPx / 2f
                            iconBorderRect.set(iconRect)
                            iconBorderRect.inset(iconBorderInset, iconBorderInset)
                            // The radius shrinks by the same inset so the outline follows the
                            // icon's curve, and it never drops below zero.
                            val borderRadius = (iconRadius - iconBorderInset).coerceAtLeast(0f)
                            canvas.drawRoundRect(iconBorderRect, borderRadius, borderRadius, iconBorderPaint)
                        }
                    }
                }
            }

            // The text starts after the icon and the gap; without an icon it stays at the left
            // padding.
            textStartX = gapPx + (iconLeft + iconSizePx)
        }

        // 绘制文字
        val textPaintForCorrectHeight = if (textSizePx > 0 || textColor != 0 || textLetterSpacingEm != 0f) textPaint else paint
        val fontMetrics = textPaintForCorrectHeight.fontMetrics
        // Puts the ascent/descent midpoint on centerY: with ascent -30, descent 8 and centerY 89,
        // the baseline is 89 + 11 = 100.
        val textY = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2f

        canvas.drawText(displayText, textStartX, textY, textPaintForCorrectHeight)
    }
}
