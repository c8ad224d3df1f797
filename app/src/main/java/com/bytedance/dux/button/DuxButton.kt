/*
 * Extends MaterialButton with a foreground drawable drawn over its normal content, optional alpha
 * values for the enabled and disabled states, and sizing taken either from a ButtonToken or from a
 * large-font clamp. Construction runs initAttributes, which reads two styled-attribute arrays and
 * first tries applyButtonToken. When no token config is found, it falls back to the font-scale
 * clamp. Finally it installs either the styled foreground or a tinted GradientDrawable wrapped in
 * the inset values. The drawable-state, bounds, verifyDrawable and draw overrides keep that
 * foreground in step with the view, and setFilters passes input filters through the lazily built
 * emoji helper.
 */
package com.bytedance.dux.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper

import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat

import com.bytedance.dux.api.DuxComponent
import com.bytedance.dux.largefont.DuxLargeFontHelper
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.token.ButtonToken
import com.bytedance.dux.tools.DuxLogger
import com.bytedance.dux.utils.EmojiTextViewHelper
import com.google.android.material.button.MaterialButton

import kotlin.math.roundToInt

/**
 * The context is wrapped in the base button theme before MaterialButton receives it, so that
 * theme's attributes apply under whatever theme the caller's context carries.
 */
open class DuxButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(ContextThemeWrapper(context, R.style.Dux_Widget_Button_Base), attrs) {
    private var foregroundDrawable: Drawable? = null
    private var foregroundTint: ColorStateList? = null
    private var gradientDrawable: GradientDrawable? = null

    /**
     * A null value means setEnabled leaves alpha alone for that state; each value is set only when
     * the style supplies it.
     */
    private var enabledAlpha: Float? = null

    private var disabledAlpha: Float? = null
    /**
     * Insets in pixels, read from the second attribute array; they shrink the gradient foreground
     * through InsetDrawable and are what getInset returns.
     */
    private var insetLeft = 0
    private var insetRight = 0
    private var insetTop = 0
    private var insetBottom = 0

    /**
     * Starts from the helper's default for the button component with no override;
     * setAdaptLargeFont replaces it when the style supplies the flag.
     */
    private var adaptLargeFont = DuxLargeFontHelper.isLargeFontEnabled(componentType, null)
    private var useTokenFlag = false
    /**
     * These hold values from getDimension, which returns pixels, and only the large-font fallback
     * in initAttributes uses them.
     */
    private var minHeightDp = 0f
    private var minWidthDp = 0f

    /**
     * When true, minWidth is copied from minHeight after either sizing path, giving a square
     * minimum size.
     */
    private var matchMinWidth = false
    private var buttonToken: ButtonToken? = null
    /**
     * Both stay -1 until read from the style; together they select the token config and the
     * large-icon cases in applyButtonToken.
     */
    private var tokenSize = -1
    private var tokenStyle = -1
    /**
     * Seeded with the current icon size, then overwritten by applyButtonToken for style 0 with
     * size 0 or 1.
     */
    private var paddingStartPx: Int = 0
    private var iconSizePx: Int = 0

    private var emojiTextViewHelper: EmojiTextViewHelper? = null

    /**
     * Created on first use.
     */
    private val emojiViewHelper: EmojiTextViewHelper
        get() {
            // Builds the helper on first access and stores it in the backing field, so later calls
            // reuse the same instance.
            return emojiTextViewHelper ?: EmojiTextViewHelper(this).apply {
                emojiTextViewHelper = this
            }
        }


    /**
     * Lets the foreground skip its state-change animation, as the superclass does for its own
     * drawables.
     */
    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        foregroundDrawable?.jumpToCurrentState()
    }

    /**
     * Passes the view's new drawable state (pressed, enabled and so on) to the foreground, so a
     * selector or tint list on it follows the button.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        foregroundDrawable?.let { fd ->
            if (fd.isStateful) {
                fd.state = drawableState
            }
        }
    }

    /**
     * Without a foreground tint, no gradient is made. Otherwise the drawable takes the button's
     * corner radius and the tint list and is wrapped with the current insets, so the insets must
     * already be read.
     */
    private fun applyGradientForeground() {
        val tint: ColorStateList = foregroundTint ?: return
        val drawable = GradientDrawable()

        drawable.cornerRadius = cornerRadius.toFloat()
        DrawableCompat.setTintList(drawable, tint)
        gradientDrawable = drawable
        setForegroundDrawable(createInsetDrawable(drawable))
    }

    /**
     * Looks up the config for tokenSize and tokenStyle. The return true inside apply leaves the
     * whole function, so true means a config was found and applied, and false means none was. Dp
     * values are converted with the system display metrics, so 24 dp at density 3 gives 72 px.
     */
    private fun applyButtonToken(): Boolean {
        buttonToken?.findConfig(tokenSize, tokenStyle)?.apply {
            getFontSize()?.let {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it
                )
            }
            getIconSize()?.let {
                setIconSize(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        it.toFloat(), Resources.getSystem().displayMetrics
                    ).roundToInt()
                )
            }
            getHeight()?.let {
                minHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it.toFloat(), Resources.getSystem().displayMetrics
                ).roundToInt()
            }
            // Runs after the token height is applied, so the copied minimum includes it.
            if (matchMinWidth) {
                minWidth = minHeight
            }
            // The large icon size comes from the token itself, not from the found config, and only
            // style 0 uses it: size 0 moves only paddingStartPx, while size 1 also resizes the
            // icon.
            buttonToken?.getLargeIconSize()?.let {
                if (tokenStyle == 0 && tokenSize == 0) {
                    paddingStartPx =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            it.toFloat(), Resources.getSystem().displayMetrics
                        ).roundToInt()
                }
                if (tokenStyle == 0 && tokenSize == 1) {
                    iconSizePx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        it.toFloat(), Resources.getSystem().displayMetrics
                    ).roundToInt()
                    paddingStartPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        it.toFloat(), Resources.getSystem().displayMetrics
                    ).roundToInt()
                    setIconSize(iconSizePx)
                }
            }
            return true
        }
        return false
    }

    /**
     * Creates the emoji helper first if it does not exist yet.
     */
    fun setEnableParseEmoji(enableParseEmoji: Boolean) {
        emojiViewHelper.isEnabled = enableParseEmoji
    }

    private fun createInsetDrawable(drawable: Drawable): InsetDrawable {
        return InsetDrawable(drawable, insetLeft, insetTop, insetRight, insetBottom)
    }

    /**
     * Updates whether this view adapts to large fonts.
     *
     * @param enable {@code true} to enable adapting large fonts, {@code false} to disable it
     */
    private fun setAdaptLargeFont(enable: Boolean?) {
        // A null argument leaves the choice to the helper's default for this component type.
        adaptLargeFont = DuxLargeFontHelper.isLargeFontEnabled(componentType, enable)
    }


    /**
     * Drawn after the superclass, so the foreground sits on top of the background, text and icon.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        foregroundDrawable?.draw(canvas)
    }

    /**
     * The emoji helper may wrap the filters; when it returns null or an empty array, the caller's
     * filters are used unchanged.
     */
    override fun setFilters(filters: Array<InputFilter>) {
        val newFilters = emojiViewHelper.applyFilters(filters)
        if (newFilters.isNullOrEmpty()) {
            super.setFilters(filters)
        } else {
            super.setFilters(newFilters)
        }
    }

    fun setTextSpec(textSpec: DuxTextView.TextSpec) {
        TextViewCompat.setTextAppearance(this, textSpec.getTextStyle())
    }

    /**
     * Lets the foreground drawable schedule and invalidate itself.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return super.verifyDrawable(who) || who == foregroundDrawable
    }

    /**
     * Applies only an alpha the style defined for the new state. When none is defined, the current
     * alpha is kept, so a disabled alpha stays until an enabled alpha is applied.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (enabled && enabledAlpha != null) {
            alpha = enabledAlpha!!
        } else if (!enabled && disabledAlpha != null) {
            alpha = disabledAlpha!!
        }
    }

    /**
     * Returns early for the same instance. The old drawable loses its callback and pending
     * schedules, so it can no longer invalidate this view. The new one gets this view as its
     * callback and the current state before the layout request and redraw.
     */
    open fun setForegroundDrawable(drawable: Drawable?) {
        if (foregroundDrawable == drawable) {
            return
        }

        foregroundDrawable?.let {
            it.callback = null
            unscheduleDrawable(it)
        }

        foregroundDrawable = drawable
        drawable?.let {
            it.callback = this
            if (it.isStateful) {
                it.state = drawableState
            }
        }

        requestLayout()
        invalidate()
    }

    /**
     * Sizes the foreground to the full measured area; an InsetDrawable then pulls its content in
     * by the insets.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        foregroundDrawable?.let {
            it.setBounds(0, 0, measuredWidth, measuredHeight)
            invalidate()
        }
    }

    /**
     * Keeps the foreground bounds equal to the view after each size change.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        foregroundDrawable?.let {
            it.setBounds(0, 0, w, h)
            invalidate()
        }
    }

    /**
     * Apply specific attributes.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Values are read by index into this array: index 8 is the platform foreground, and
        // indices 17 onward are the numeric entries in the order listed.
        val array = context.obtainStyledAttributes(
            attrs, intArrayOf(
                android.R.attr.textAppearance,
                android.R.attr.textStyle,
                android.R.attr.textColor,
                android.R.attr.background,
                android.R.attr.paddingLeft,
                android.R.attr.paddingTop,
                android.R.attr.paddingRight,
                android.R.attr.paddingBottom,
                android.R.attr.foreground,
                android.R.attr.minWidth,
                android.R.attr.minHeight,
                android.R.attr.drawablePadding,
                android.R.attr.insetLeft,
                android.R.attr.insetRight,
                android.R.attr.insetTop,
                android.R.attr.insetBottom,
                android.R.attr.stateListAnimator,
                2131099923,
                2131099997,
                2131099998,
                2131100121,
                2131100122,
                2131100358,
                2131100580,
                2131100602,
                2131100722,
                2131100807,
                2131100811,
                2131100818,
                2131100868,
                2131101052,
                2131101494,
                2131101804,
                2131101805,
                2131101820,
                2131101821,
                2131101824,
                2131101825
            ), defStyleAttr, R.style.DuxButton_Base
        )
        foregroundTint = array.getColorStateList(25)
        if (array.hasValue(17)) {
            setAdaptLargeFont(array.getBoolean(17, false))
        }
        // Read here but installed only at the end, after the insets and alpha values have been
        // read.
        val foreground = array.getDrawable(8)
        useTokenFlag = array.getBoolean(30, false)
        minHeightDp = array.getDimension(36, 0f)
        minWidthDp = array.getDimension(37, 0f)
        matchMinWidth = array.getBoolean(29, false) // 默认不匹配
        // The token lookup depends on the flag read just above.
        buttonToken = ButtonToken.obtain(useTokenFlag)
        // 控件的大小
        tokenSize = array.getInt(20, -1)
        // 控件的样式
        tokenStyle = array.getInt(21, -1)

        // 初始值取当前图标尺寸
        paddingStartPx = getIconSize()
        iconSizePx = getIconSize()
        // 如果使用Token动态适配
        val result = applyButtonToken()
        // Runs only when no token config applied, and the fallback also needs both minimum values
        // above zero.
        if (!result) {
            // 字号/图标字号 文字变化能适配
            // 高度和宽度 不能动态适配的处理
            if (adaptLargeFont && minHeightDp > 0f && minWidthDp > 0f) {
                // Snapshot of the current minimum height in pixels, compared below against the
                // summed values.
                val newMinHeight = minHeight
                if (useTokenFlag) {
                    var textSize = textSize.toFloat()
                    val fontScale = Resources.getSystem().configuration.fontScale
                    // Caps the effective font scale at 1.15: a 42 px text size at scale 1.3
                    // becomes 42 / 1.3 * 1.15 ≈ 37.2 px, while at scale 1.1 it is left unchanged.
                    textSize = if (fontScale > 1.15f) textSize / fontScale * 1.15f else textSize
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    var iconSize = getIconSize().toFloat()
                    val fontScaleIcon = Resources.getSystem().configuration.fontScale
                    iconSize =
                        if (fontScaleIcon > 1.15f) iconSize / fontScaleIcon * 1.15f else iconSize
                    // The icon size gets the same cap and is rounded to whole pixels.
                    setIconSize(iconSize.roundToInt())

                    var heightDp = minHeightDp
                    val fontScaleButton = Resources.getSystem().configuration.fontScale
                    // minHeightDp gets the same cap before the comparison below.
                    heightDp = if (fontScaleButton > 1.15f) heightDp / fontScaleButton * 1.15f
                    else heightDp
                    minHeightDp = heightDp
                }

                // The minimum height can only be raised here, and only when a positive minimum was
                // already set.
                if (newMinHeight > 0 && minHeightDp + minWidthDp > newMinHeight) {
                    minHeight = minHeightDp.plus(minWidthDp).toInt()
                }
                if (matchMinWidth) {
                    minWidth = minHeight
                }
            }
        }
        // A second array, used only for the four insets at indices 1 to 4.
        val insetArray = context.obtainStyledAttributes(
            attrs, intArrayOf(
                android.R.attr.background,
                android.R.attr.insetLeft,
                android.R.attr.insetRight,
                android.R.attr.insetTop,
                android.R.attr.insetBottom,
                android.R.attr.checkable,
                2131099997,
                2131099998,
                2131100358,
                2131100580,
                2131100804,
                2131100807,
                2131100811,
                2131100812,
                2131100818,
                2131100819,
                2131101494,
                2131101640,
                2131101643,
                2131101820,
                2131101821
            ), defStyleAttr, R.style.DuxButton_Base
        )
        insetLeft = insetArray.getDimensionPixelSize(1, 0)
        insetTop = insetArray.getDimensionPixelSize(3, 0)
        insetBottom = insetArray.getDimensionPixelSize(4, 0)
        insetRight = insetArray.getDimensionPixelSize(2, 0)
        // The alpha reads are guarded. A failure is logged, and any value not yet read stays null,
        // so setEnabled leaves alpha alone for that state.
        try {
            if (array.hasValue(33)) {
                enabledAlpha = array.getFloat(33, 1.0f)
            }
            if (array.hasValue(32)) {
                disabledAlpha = array.getFloat(32, 1.0f)
            }
        } catch (e: Exception) {
            DuxLogger.logError("DuxButton", "init attributes error:${e.message}")
        }

        // Both arrays are recycled only after the alpha reads, which still use the first one.
        array.recycle()
        insetArray.recycle()

        // If user does not define a special foreground drawable, then
        // apply the gradient foreground with the given foregroundColor.
        if (foreground == null) {
            // Sets no foreground if foregroundTint was not given.
            applyGradientForeground()
        } else {
            setForegroundDrawable(foreground)
        }
    }

    /**
     * Builds a new Rect on each call in left, top, right, bottom order, so changing it does not
     * affect the button.
     */
    fun getInset(): Rect {
        return Rect(insetLeft, insetTop, insetRight, insetBottom)
    }

    companion object {
        private val componentType = DuxComponent.BUTTON
    }


    /**
     * Runs after the property initializers above, so initAttributes overwrites their default
     * values.
     */
    init {
        initAttributes(context, attrs, 0)
    }
}
