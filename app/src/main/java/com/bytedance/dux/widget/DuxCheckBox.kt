/*
 * Draws a checkbox as a single image: one of four built-in drawables chosen by shape and
 * alwaysLight, or a drawable supplied through XML or setButtonDrawable, tinted by a color filter
 * that follows the checked flag and measured as a square of pixelSize. The init block reads the
 * styled attributes, builds the large-font token and then sets the drawable, size and filters.
 * Later setters for shape, light style, size, large-font mode and checked state each recompute
 * their part. A click goes from performClick to toggle to setChecked, which refreshes the filter,
 * the drawable state and the listener, and on attach the touch area is widened to 44dp.
 */
package com.bytedance.dux.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.SoundEffectConstants
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.bytedance.dux.api.DuxComponent
import com.bytedance.dux.largefont.DuxLargeFontHelper
import com.bytedance.dux.token.CheckBoxToken
import com.bytedance.dux.token.FontModeToken
import com.bytedance.dux.tools.DuxDrawableHelper
import com.bytedance.dux.tools.expandTouchArea
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

open class DuxCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    enableAdaptLargeFont: Boolean? = null,
    private var limitLargeFontScale: Boolean = false,
) : AppCompatImageView(context, attrs, defStyleAttr),
    Checkable {

    companion object {
        /**
         * Merged into the drawable state while checked, so state-list drawables can show their
         * checked look.
         */
        private val checkedState = intArrayOf(android.R.attr.state_checked)
        private val component = DuxComponent.CHECK_BOX
    }

    private var buttonDrawable: Drawable? = null
    /**
     * 0 selects the first pair of built-in drawables in updateButtonDrawable, and any other value
     * selects the second pair.
     */
    private var shape: Int = 0
    /**
     * 0 means the small default size in setSize and any other value the medium one; it is ignored
     * while fontSize is above 0.
     */
    private var size: Int = 0
    /**
     * 自定义字体大小，大于 0 时覆盖 size
     */
    private var fontSize: Int = 0
    /**
     * Edge length in pixels that onMeasure forces for both width and height; 0 leaves the parent's
     * specs untouched, which stays so after a drawable came from XML, until setSize is called.
     */
    private var pixelSize: Int = 0
    private var checked: Boolean = false

    private var alwaysLight: Boolean = false

    /**
     * Built from checkedColor by updateColorFilters; stays null when no checked color was set.
     */
    private var checkedColorFilter: ColorFilter? = null

    private var uncheckedColorFilter: ColorFilter? = null

    /**
     * 选中状态变化监听器
     */
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * -1 marks that no color was given; only other values produce a filter in updateColorFilters.
     */
    private var checkedColor = -1
    private var uncheckedColor = -1

    /**
     * When true, updateColorFilter leaves the drawable unfiltered in the matching state.
     */
    private var ignoreCheckedFilter: Boolean = false
    private var ignoreUncheckedFilter: Boolean = false

    /**
     * Read from the styled attributes; onAttachedToWindow checks it to decide whether the touch
     * area is widened.
     */
    private var ensureTouchSize: Boolean = true

    /**
     * 点击时是否切换选中状态
     */
    var enableToggle: Boolean = true

    /**
     * Result of DuxLargeFontHelper.isLargeFontEnabled for this component; setSize reads it to
     * choose between sp, scaled dp and plain dp sizes.
     */
    private var adaptLargeFont: Boolean = false
    /**
     * Built in initAttributes and rebuilt by enableLargeFontLimit; when it yields a size, setSize
     * uses that, and a null token sends setSize to its fixed fallback sizes.
     */
    private var token: CheckBoxToken? = null

    private fun setAdaptLargeFontInternal(adaptLargeFont: Boolean?) {
        this.adaptLargeFont = DuxLargeFontHelper.isLargeFontEnabled(component, adaptLargeFont)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(checkBox: DuxCheckBox, checked: Boolean)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    /**
     * Passing null lets DuxLargeFontHelper decide for this component; setSize(size) then
     * recomputes pixelSize and requests layout in the new mode.
     */
    fun setAdaptLargeFont(adaptLargeFont: Boolean?) {
        this.setAdaptLargeFontInternal(adaptLargeFont)
        setSize(size)
    }

    /**
     * 开启大字模式下的 scale 限制
     */
    fun enableLargeFontLimit() {
        // The token depends on the limit flag, so it is rebuilt before setSize recomputes
        // pixelSize from it.
        this.limitLargeFontScale = true
        token = CheckBoxToken.getCheckBoxToken(limitLargeFontScale)
        setSize(size)
    }

    /**
     * adaptLargeFont must be set before initAttributes because setSize reads it there; an
     * attribute at index 0 can still override it.
     */
    init {
        adaptLargeFont = DuxLargeFontHelper.isLargeFontEnabled(component, enableAdaptLargeFont)
        initAttributes(context, attrs, defStyleAttr)
    }

    override fun isChecked(): Boolean = checked

    /**
     * Toggling before super.performClick means any OnClickListener already sees the new checked
     * state.
     */
    override fun performClick(): Boolean {
        toggle()

        val handled = super.performClick()
        if (!handled) {
            // View only makes a sound effect if the onClickListener was
            // called, so we'll need to make one here instead.
            playSoundEffect(SoundEffectConstants.CLICK)
        }

        return handled
    }

    /**
     * With enableToggle false, performClick still runs listeners and the sound logic but the
     * checked state stays as it is.
     */
    override fun toggle() {
        if (enableToggle) {
            isChecked = !checked
        }
    }

    /**
     * Clears first so a state whose filter is null or ignored shows the plain drawable instead of
     * keeping the previous state's tint.
     */
    private fun updateColorFilter() {
        drawable?.clearColorFilter()
        updateColorFilters()
        if (checked && !ignoreCheckedFilter) {
            drawable?.colorFilter = checkedColorFilter
        }
        if (!checked && !ignoreUncheckedFilter) {
            drawable?.colorFilter = uncheckedColorFilter
        }
    }

    /**
     * The checked color goes through DuxDrawableHelper.createColorFilter, and the unchecked color
     * through a SRC_IN filter that paints it over the drawable's opaque pixels; a -1 color leaves
     * the existing filter in place.
     */
    private fun updateColorFilters() {
        if (checkedColor != -1) {
            checkedColorFilter = DuxDrawableHelper.createColorFilter(checkedColor)
        }
        if (uncheckedColor != -1) {
            uncheckedColorFilter = PorterDuffColorFilter(uncheckedColor, PorterDuff.Mode.SRC_IN)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 44dp is converted with the system display metrics, for example 132 px at density 3.0,
        // and handed together with this view to expandTouchArea.
        if (ensureTouchSize) {
            // 保证触摸区域
            expandTouchArea(
                this,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    44f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            )
        }
    }

    private fun updateButtonDrawable() {
        // Four built-in drawables: shape 0 or not, crossed with alwaysLight or not. Every nonzero
        // shape gets the same drawable.
        val drawable = when {
            shape == 0 && alwaysLight ->
                ContextCompat.getDrawable(context, 2130838770)
            shape == 0 && !alwaysLight ->
                ContextCompat.getDrawable(context, 2130838769)
            shape != 0 && alwaysLight ->
                ContextCompat.getDrawable(context, 2130838772)
            else ->
                ContextCompat.getDrawable(context, 2130838771)
        }
        // Filters are reapplied after the swap, since the new drawable starts without the current
        // state's tint.
        setButtonDrawable(drawable)
        updateColorFilter()
    }

    /**
     * 设置 checkbox 的 Drawable
     *
     * @param drawable 绘制在控件上的图片
     */
    fun setButtonDrawable(drawable: Drawable?) {
        // No color filter is applied here; filters are set by updateColorFilter, which runs at the
        // end of initAttributes, after shape or style changes and on each checked-state change.
        buttonDrawable = drawable
        setImageDrawable(drawable)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates has room to append state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            View.mergeDrawableStates(drawableState, checkedState)
        }
        return drawableState
    }

    /**
     * 设置是否固定使用 light 样式
     *
     * @param alwaysLight 样式
     */
    fun setAlwaysLight(alwaysLight: Boolean) {
        this.alwaysLight = alwaysLight
        // Rebuilding the drawable replaces any custom one set through XML or setButtonDrawable.
        updateButtonDrawable()
        invalidate()
    }

    /**
     * 设置 checkbox 的形状
     *
     * @param shape 形状值
     */
    fun setShape(shape: Int) {
        // Like setAlwaysLight, this swaps in a built-in drawable and replaces any custom one.
        this.shape = shape
        updateButtonDrawable()
        invalidate()
    }

    /**
     * 设置选中状态
     *
     * @param checked 是否选中
     */
    override fun setChecked(checked: Boolean) {
        // Setting the same value returns early, so the listener fires only on real changes.
        if (this.checked == checked) {
            return
        }
        this.checked = checked
        updateColorFilter()
        // Runs onCreateDrawableState again so that state_checked is added or dropped.
        refreshDrawableState()
        onCheckedChangeListener?.onCheckedChanged(this, this.checked)
    }

    /**
     * 设置 checkBox 尺寸
     *
     * @param size 尺寸(大/小)
     */
    fun setSize(size: Int) {
        // Stored first so that setAdaptLargeFont and enableLargeFontLimit can recompute later from
        // the same size.
        this.size = size
        // 自定义大小
        pixelSize = if (fontSize > 0) {
            // A positive fontSize overrides size. With a token and large fonts on, MIDDLE mode
            // adds 2dp and LARGE adds 4dp, so fontSize 14 gives 16dp or 18dp; other modes use sp
            // so the system font scale applies.
            if (adaptLargeFont && token != null) {
                when (CheckBoxToken.getFontModeToken(limitLargeFontScale)) {
                    FontModeToken.MIDDLE -> TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        (fontSize + 2).toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()

                    FontModeToken.LARGE -> TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        (fontSize + 4).toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()

                    else -> TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        fontSize.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                }
            } else if (adaptLargeFont && limitLargeFontScale) {
                // With the scale limited, the font scale is raised to at least 1.15 and applied in
                // dp: fontSize 14 at scale 1.0 gives 16.1dp, which is 48 px at density 3.0.
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    fontSize.toFloat().times(Resources.getSystem().configuration.fontScale.coerceAtLeast(1.15f)),
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            } else if (adaptLargeFont && !limitLargeFontScale) {
                // Without the limit, sp follows the system font scale with no floor.
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    fontSize.toFloat(),
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            } else {
                // With large fonts off, plain dp is used and font scale has no effect.
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    fontSize.toFloat(),
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            }
        } else {
            // 默认字体大小
            val tuxDimen = when (size) {
                // A null token yields null here, so the fixed sizes below are used.
                0 -> token?.getSizeSmall()
                else -> token?.getSizeMedium()
            }
            when {
                // A token size wins whenever large fonts are on, so the token cases in the
                // branches below run only when the token exists but returned no size.
                tuxDimen != null && adaptLargeFont -> {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        tuxDimen.toFloat(),
                        Resources.getSystem().displayMetrics
                    ).roundToInt()
                }
                size == 0 -> {
                    when {
                        adaptLargeFont && token != null -> {
                            // Small fallback: 18dp in MIDDLE mode, 20dp in LARGE mode, otherwise
                            // 16sp.
                            when(CheckBoxToken.getFontModeToken(limitLargeFontScale)){
                                FontModeToken.MIDDLE -> TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    18f,
                                    Resources.getSystem().displayMetrics
                                ).roundToInt()
                                FontModeToken.LARGE -> TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    20f,
                                    Resources.getSystem().displayMetrics
                                ).roundToInt()
                                else -> TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    16f,
                                    Resources.getSystem().displayMetrics
                                ).roundToInt()
                            }
                        }
                        adaptLargeFont && limitLargeFontScale -> {
                            // For example, font scale 1.3 gives 20.8dp, while scale 1.0 is raised
                            // to 1.15 and gives 18.4dp, which is 55 px at density 3.0.
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16 * Resources.getSystem().configuration.fontScale.coerceAtLeast(1.15f),
                                Resources.getSystem().displayMetrics
                            ).roundToInt()
                        }
                        adaptLargeFont && !limitLargeFontScale -> {
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                16f,
                                Resources.getSystem().displayMetrics
                            ).roundToInt()
                        }
                        else -> {
                            // With large fonts off, the small size is 16dp, or 32 px at density
                            // 2.0.
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                Resources.getSystem().displayMetrics
                            ).roundToInt()
                        }
                    }
                }
                else -> {
                    when {
                        adaptLargeFont && token != null -> {
                            // The medium fallback is 4 units above the small one: 22dp in MIDDLE
                            // mode, 24dp in LARGE mode, otherwise 20sp.
                            when(CheckBoxToken.getFontModeToken(limitLargeFontScale)){
                                FontModeToken.MIDDLE -> TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    22f,
                                    Resources.getSystem().displayMetrics
                                ).roundToInt()
                                FontModeToken.LARGE -> TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    24f,
                                    Resources.getSystem().displayMetrics
                                ).roundToInt()
                                else -> TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    20f,
                                    Resources.getSystem().displayMetrics
                                ).roundToInt()
                            }
                        }
                        adaptLargeFont && limitLargeFontScale -> {
                            // For example, scale 1.0 is raised to 1.15 and gives 23dp.
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                20 * Resources.getSystem().configuration.fontScale.coerceAtLeast(1.15f),
                                Resources.getSystem().displayMetrics
                            ).roundToInt()
                        }
                        adaptLargeFont && !limitLargeFontScale -> {
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                20f,
                                Resources.getSystem().displayMetrics
                            ).roundToInt()
                        }
                        else -> {
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                20f,
                                Resources.getSystem().displayMetrics
                            ).roundToInt()
                        }
                    }
                }
            }
        }

        // The new pixelSize only takes effect in onMeasure, so a layout pass is requested.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A positive pixelSize turns both specs into EXACTLY at that size, so the view becomes a
        // square whatever the parent asked for.
        super.onMeasure(
            if (pixelSize > 0) MeasureSpec.makeMeasureSpec(pixelSize, MeasureSpec.EXACTLY) else widthMeasureSpec,
            if (pixelSize > 0) MeasureSpec.makeMeasureSpec(pixelSize, MeasureSpec.EXACTLY) else heightMeasureSpec
        )
    }

    /**
     * Attributes are read by index into the local array: 6 shape, 7 size, 8 fontSize, 10
     * limitLargeFontScale, 1 ensureTouchSize, 4 and 9 the two colors, 2 alwaysLight, 5 clickable,
     * 0 large-font mode and 3 a custom drawable.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // R.styleable.DuxCheckBox
        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                2131099923, 2131099924, 2131100549, 2131100550, 2131100551, 2131100552, 2131100553,
                2131100554, 2131100555, 2131100556, 2131101052
            ),
            defStyle,
            0
        )
        shape = a.getInt(6, 0)

        size = a.getInt(7, 0)
        fontSize = a.getInt(8, 0)
        // Only a value that is present overrides the constructor's limitLargeFontScale argument.
        if (a.hasValue(10)) {
            limitLargeFontScale = a.getBoolean(10, false)
        }
        // 是否保证 44dp 的触摸区域
        ensureTouchSize = a.getBoolean(1, true)

        checkedColor = a.getColor(4, -1)
        uncheckedColor = a.getColor(9, -1)

        alwaysLight = a.getBoolean(2, false)

        // Clickable by default, so clicks reach performClick and toggle the state without any
        // extra setup.
        isClickable = a.getBoolean(5, true)

        if (a.hasValue(0)) {
            setAdaptLargeFontInternal(a.getBoolean(0, false))
        }

        // The drawable is read before recycle, since the TypedArray must not be used after that.
        val bd = a.getDrawable(3)
        a.recycle()

        // Built after index 10 is read, because the token depends on the limit flag.
        token = CheckBoxToken.getCheckBoxToken(limitLargeFontScale)

        // Filters are built before any drawable is set, so the first updateColorFilter call can
        // use them.
        updateColorFilters()
        // A custom drawable skips setShape and setSize, so pixelSize stays 0 and the parent's
        // specs and the drawable decide the size.
        if (bd != null) {
            setButtonDrawable(bd)
        } else {
            setShape(shape)
            setSize(size)
        }

        // Clears any background from the attributes or style, so only the image is drawn.
        background = null
        // Applied last to cover the custom-drawable branch, which sets no filter by itself.
        updateColorFilter()
    }
}
