/*
 * Draws a capsule-shaped tab button that holds a star icon and a title. bindTab stores the
 * selection and theme colours, resizes and moves the star, then invalidates. onDraw reads that
 * state and paints either a filled capsule with an inner glow (selected) or a translucent outline
 * (unselected). Until bindTab is called, the view draws as unselected with the default stroke
 * colour.
 */
package com.ralmedor.main.creation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bytedance.dreamina.mainapi.model.ThemeMode
import com.mimenix.ui.util.DisplayUtils
import kotlin.math.roundToInt

class CreationTabCapsuleView(context: Context) : FrameLayout(context) {

    private val starView: CreationTabStarView = CreationTabStarView(context)
    private val titleView: CreationTabTitleView = CreationTabTitleView(context)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()
    private val glowPath = Path()
    private val bounds = RectF()

    private var selected: Boolean = false
    /**
     * This default applies until bindTab picks a colour for the theme.
     */
    private var strokeColor: Int = ContextCompat.getColor(context, R.color.ccpro_main_creation_bg_selected)

    init {
        // The capsule takes no touches or focus itself.
        isClickable = false
        isFocusable = false
        clipChildren = false
        clipToPadding = false
        // FrameLayout skips onDraw unless willNotDraw is false. The software layer lets the glow's
        // shadow layer render on a path.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        addView(
            starView,
            LayoutParams(DisplayUtils.dpToPxRounded(12), DisplayUtils.dpToPxRounded(12))
        )

        addView(
            titleView,
            LayoutParams(DisplayUtils.dpToPxRounded(26), DisplayUtils.dpToPxRounded(20), Gravity.CENTER_VERTICAL)
        )

        // The title is shifted right past the star, which sits at the top-left and is placed by
        // translation in bindTab.
        titleView.translationX = DisplayUtils.dpToPxFloatValue(26.24f)
        titleView.typeface = loadTitleTypeface(context)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        titleView.includeFontPadding = false
        titleView.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        titleView.maxLines = 1
    }

    private fun loadTitleTypeface(context: Context): Typeface {
        // createFromAsset throws RuntimeException when the font asset cannot be loaded, and the
        // default typeface is used instead.
        return try {
            Typeface.createFromAsset(context.assets, "fonts/creation_tab_title_round.otf")
        } catch (_: RuntimeException) {
            Typeface.DEFAULT
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        // The radius is 18dp, capped at half the height so the ends stay semicircular. For a
        // 30dp-high view, the radius becomes 15dp.
        val cornerRadius = DisplayUtils.dpToPxFloatValue(18).coerceAtMost(height / 2f)
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        fillPaint.style = Paint.Style.FILL
        if (selected) {
            fillPaint.color = ContextCompat.getColor(context, R.color.ccpro_main_creation_bg_selected)
            canvas.drawPath(clipPath, fillPaint)
            val clipCount = canvas.save()
            canvas.clipPath(clipPath)
            glowPath.reset()
            // With even-odd fill, a rectangle 24dp larger on every side, minus the capsule, leaves
            // a ring outside the capsule. The clip hides the ring itself, so only its shadow,
            // falling inward from the edge, shows as an inner glow.
            glowPath.fillType = Path.FillType.EVEN_ODD
            glowPath.addRect(
                -(DisplayUtils.dpToPxFloatValue(24)),
                -(DisplayUtils.dpToPxFloatValue(24)),
                width + (DisplayUtils.dpToPxFloatValue(24)),
                height + (DisplayUtils.dpToPxFloatValue(24)),
                Path.Direction.CW
            )
            glowPath.addPath(clipPath)
            glowPaint.color = ContextCompat.getColor(context, R.color.creation_text_selected)
            glowPaint.setShadowLayer(
                DisplayUtils.dpToPxFloatValue(4),
                0f,
                DisplayUtils.dpToPxFloatValue(2),
                ContextCompat.getColor(context, R.color.ccpro_main_creation_glow)
            )
            canvas.drawPath(glowPath, glowPaint)
            // Restoring removes the clip before children draw. The early return skips the
            // unselected outline.
            canvas.restoreToCount(clipCount)
            return
        }

        // The unselected state draws a 1.5dp outline at alpha 153 (60%). The bounds are inset by
        // half the stroke, 0.75dp, and the radius is reduced by the same amount, so the whole
        // stroke stays inside the view.
        fillPaint.color = strokeColor
        fillPaint.alpha = 153
        fillPaint.style = Paint.Style.STROKE
        fillPaint.strokeWidth = DisplayUtils.dpToPxFloatValue(1.5f)
        bounds.inset(DisplayUtils.dpToPxFloatValue(0.75f), DisplayUtils.dpToPxFloatValue(0.75f))
        canvas.drawRoundRect(
            bounds,
            cornerRadius - DisplayUtils.dpToPxFloatValue(0.75f),
            cornerRadius - DisplayUtils.dpToPxFloatValue(0.75f),
            fillPaint
        )
        // Full alpha is restored on the shared paint.
        fillPaint.alpha = 255
    }

    fun bindTab(
        title: String,
        isSelected: Boolean,
        themeMode: ThemeMode
    ) {
        selected = isSelected
        // View alpha multiplies with the stroke alpha, so an unselected outline shows at 0.4 × 0.6
        // = 0.24 opacity.
        alpha = if (isSelected) 1f else 0.4f
        strokeColor = ContextCompat.getColor(
            context,
            if (themeMode.isDarkMode()) R.color.creation_text_selected else R.color.ccpro_main_creation_bg_selected
        )

        titleView.text = title
        titleView.isSelected = isSelected
        titleView.setTextColor(
            if (isSelected) ContextCompat.getColor(context, R.color.creation_text_selected)
            else strokeColor
        )

        starView.setImageResource(
            if (isSelected) R.drawable.ic_creation_tab_star
            else R.drawable.ic_creation_tab_star_line
        )
        // The filter is cleared first so a selected star keeps its own colours. Only the line star
        // is tinted.
        starView.clearColorFilter()
        if (!isSelected) {
            starView.setColorFilter(strokeColor)
        }
        // New layout params trigger a relayout, and the star's size change then rebuilds its scale
        // matrix.
        starView.layoutParams = LayoutParams(
            DisplayUtils.dpToPxFloatValue(if (isSelected) 19.9815f else 12f).roundToInt(),
            DisplayUtils.dpToPxFloatValue(if (isSelected) 20.6062f else 12f).roundToInt()
        )
        starView.translationX = DisplayUtils.dpToPxFloatValue(if (isSelected) 7.3568f else 10.5492f)
        starView.translationY = DisplayUtils.dpToPxFloatValue(if (isSelected) 6.8556f else 9f)
        invalidate()
    }
}
