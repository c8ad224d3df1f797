/*
 * A radio button that picks its button drawable from a style value, a large-font flag and a
 * light-color flag. The constructor reads XML attributes, resolves large-font mode through
 * DuxLargeFontHelper, builds a RadioToken, then calls applyStyle unless old-fit mode is on. Each
 * public setter updates its state and calls applyStyle again. In large-font mode the inner
 * RadioDrawable, a state list keyed on checked and enabled, works out its own square size from
 * buttonSize, the token or the system font scale. Style 1 hides the view while unchecked, and
 * old-fit mode skips styling, visibility handling and touch-area expansion.
 */
package com.bytedance.dux.radio

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bytedance.dux.api.DuxComponent
import com.bytedance.dux.largefont.DuxLargeFontHelper
import com.bytedance.dux.token.RadioToken
import com.bytedance.dux.tools.expandTouchArea
import kotlin.math.roundToInt

/**
 * DUX Radio 按钮
 *
 * style = 0：圆形按钮；style = 1：对勾样式，仅在选中时可见。
 * adaptLargeFont 为 true 时，按钮尺寸随系统字号变化。
 */
open class DuxRadio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    // 老样式
    isFitOld: Boolean = false,
    enableAdaptLargeFont: Boolean? = null,
    limitLargeFontScale: Boolean = false  // 限制放大的倍数
) : AppCompatRadioButton(
    context, attrs, defStyleAttr
) {
    /**
     * Read by applyStyle only in the style 1 branch, where it tints that drawable with a color
     * resource.
     */
    private var adaptDarkModeForStyle1 = false
    /**
     * When true, no drawable is applied and the view is only made clickable; setStyle, the
     * visibility handling in setChecked and the touch-area expansion all return early.
     */
    private var isFitOld = false
    @JvmField
    var limitLargeFontScale = false

    companion object {
        private val LABEL = DuxComponent.RADIO
    }

    /**
     * init sets this to true before reading attributes, and the XML attribute also defaults to
     * true, so only an explicit false turns off the 44dp expansion.
     */
    private var adaptForCSR: Boolean = false // 扩大触摸热区
    /**
     * Chooses the sized RadioDrawable over the plain resource drawables in applyStyle.
     */
    protected var adaptLargeFont: Boolean = false
    /**
     * init sets -1, and RadioDrawable uses this only when it is positive.
     */
    @JvmField
    var buttonSize: Int = 0
    /**
     * 1 selects the check drawable; every other value, not only 0, takes the round branch in
     * applyStyle.
     */
    private var style: Int = 0
    private var alwaysLight: Boolean = false  // 控制颜色，光亮色或非光亮色
    /**
     * Rebuilt whenever limitLargeFontScale changes; a non-null sizeMedium takes precedence over
     * font-scale sizing in RadioDrawable.
     */
    @JvmField
    var radioToken: RadioToken? = null

    /**
     * Round style with all four checked/enabled states; alwaysLight switches the unchecked and
     * disabled images, while the checked-enabled image is shared by both sets.
     */
    private fun getRoundDrawableNew(): Drawable {
        val drawable = RadioDrawable()
        drawable.addStateDrawables(
            checkedEnabled = 2130838838,
            checkedDisabled = if (alwaysLight) {
                R.drawable.bg_ffffff_circle_disabled_radio
            } else {
                R.drawable.bg_daydimmingdisabled_circle_strong_radio_disabled
            },
            uncheckedEnabled = if (alwaysLight) {
                2130838803
            } else {
                2130838802
            },
            uncheckedDisabled = if (alwaysLight) {
                R.drawable.ic_ffffff_radio_disabled
            } else {
                R.drawable.ic_daydimmingdisabled_radio_disabled
            }
        )
        return drawable
    }

    /**
     * Only checked images are passed, so addStateDrawables keys on enabled alone; the unchecked
     * case is hidden by setChecked making the view invisible.
     */
    private fun getCheckDrawableNew(): Drawable {
        val drawable = RadioDrawable()
        drawable.addStateDrawables(
            checkedEnabled = R.drawable.ic_skyblue_new_radio_checked,
            checkedDisabled = R.drawable.ic_liftdimmingdisabled_new_radio_checked_disabled
        )
        return drawable
    }

    init {
        this.isFitOld = isFitOld
        this.limitLargeFontScale = limitLargeFontScale

        // 扩大热区
        adaptForCSR = true
        // Constructor value first; the XML attribute at index 0 replaces it only when present.
        adaptLargeFont = DuxLargeFontHelper.isLargeFontEnabled(LABEL, enableAdaptLargeFont)
        buttonSize = -1

        if (attrs != null) {
            // The indices read below follow the order of this array: 0 large font, 1 touch area, 2
            // always light, 3 fit old, 4 limit scale, 5 style.
            val ta = context.obtainStyledAttributes(
                attrs,
                intArrayOf(
                    R.attr.dux_radio_adaptLargeFont,
                    R.attr.dux_radio_adaptForCSR,
                    R.attr.dux_radio_alwaysLight,
                    R.attr.dux_radio_isFitOld,
                    R.attr.dux_radio_ignoreFontScaleChange,
                    R.attr.dux_radio_style,
                ),
                defStyleAttr,
                0,
            )
            // The constructor argument is the default, so XML only overrides it when set.
            this.isFitOld = ta.getBoolean(
                3,
                this.isFitOld
            )
            this.style = ta.getInt(5, 0)

            this.adaptForCSR = ta.getBoolean(1, true)
            this.alwaysLight = ta.getBoolean(2, false)
            if (ta.hasValue(0)) {
                setAdaptLargeFontInternal(ta.getBoolean(0, false))
            }
            // Read only when present, so the constructor value survives otherwise.
            if (ta.hasValue(4)) {
                this.limitLargeFontScale = ta.getBoolean(4, this.limitLargeFontScale)
            }
            ta.recycle()
        }
        // Built after the attributes are read, so it reflects the final limit flag.
        radioToken = RadioToken.forLargeFontLimit(this.limitLargeFontScale)
        if (this.isFitOld) {
            isClickable = true
        } else {
            applyStyle()
        }
    }


    @Deprecated("")
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isFitOld) {
            return
        }
        // 触摸热区扩大到 44dp
        if (adaptForCSR) {
            // 44dp is converted with the system display metrics; at density 3 that is 132px.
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

    private fun applyStyle() {
        if (isFitOld) {
            return
        }
        // Style 1 with large font gives the check RadioDrawable, otherwise the ic_radio resource;
        // other styles give the round RadioDrawable or a light or daylight resource.
        val drawable: Drawable? = if (style == 1) {
            if (adaptLargeFont) {
                getCheckDrawableNew()
            } else {
                AppCompatResources.getDrawable(
                    context, R.drawable.ic_radio
                )
            }.run {
                if (adaptDarkModeForStyle1) {
                    if (this != null) {
                        // The tint goes on a mutated wrapper so the shared resource state is not
                        // changed.
                        val mutableLocal = DrawableCompat.wrap(this).mutate()
                        DrawableCompat.setTint(mutableLocal, ContextCompat.getColor(context, R.color.lilac_ff95ff))
                        this
                    } else {
                        null
                    }
                } else this
            }
        } else {
            if (adaptLargeFont) {
                getRoundDrawableNew()
            } else {
                AppCompatResources.getDrawable(
                    context,
                    if (alwaysLight) R.drawable.ic_ffffff_radio else R.drawable.ic_daylight_radio
                )
            }
        }
        setButtonDrawable(drawable)
        // Reassigning the same value runs the overridden setChecked again, so the style 1
        // visibility matches the current checked state after a style change.
        isChecked = isChecked
    }

    fun setAdaptDarkModeForStyle1(enable: Boolean) {
        adaptDarkModeForStyle1 = enable
        applyStyle()
    }

    /**
     * 设置适配大字模式
     */
    fun setAdaptLargeFont(adaptLargeFont: Boolean?) {
        // Null is passed through to the helper, which decides the effective value.
        setAdaptLargeFontInternal(adaptLargeFont)
        applyStyle()
    }

    private fun setAdaptLargeFontInternal(adaptLargeFont: Boolean?) {
        this.adaptLargeFont = DuxLargeFontHelper.isLargeFontEnabled(LABEL, adaptLargeFont)
    }

    fun setButtonSize(size: Int) {
        this.buttonSize = size
        // Passes true because buttonSize is read only by RadioDrawable, which is used only in
        // large-font mode.
        setAdaptLargeFont(true)
    }

    fun setStyle(style: Int) {
        if (isFitOld) {
            return
        }
        // Leaving style 1 undoes any INVISIBLE it set, since other styles never change visibility.
        if (this.style == 1 && style != 1) {
            visibility = View.VISIBLE
        }
        this.style = style
        applyStyle()
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        if (isFitOld) {
            return
        }
        if (style == 1) {
            // INVISIBLE rather than GONE keeps the space the button takes in the layout.
            visibility = if (checked) View.VISIBLE else View.INVISIBLE
        }
    }

    fun setLimitLargeFontScale(limit: Boolean) {
        limitLargeFontScale = limit
        radioToken = RadioToken.forLargeFontLimit(limitLargeFontScale)
        applyStyle()
    }

    /**
     * Inner, so it reads buttonSize, radioToken and the flags each time its size is queried, not
     * when it is built.
     */
    inner class RadioDrawable : StateListDrawable() {
        override fun getIntrinsicWidth(): Int {
            // Precedence: positive buttonSize in px, then token sizeMedium in dp, then 20 units
            // scaled by font. At density 2 and font scale 1.3, the limited case gives
            // 20×1.15=23dp=46px, and the unlimited 20sp case gives 52px.
            return (buttonSize.takeIf { it > 0 } ?: radioToken?.sizeMedium?.let {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it.toFloat(),
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            } ?: if (adaptLargeFont && limitLargeFontScale) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f * Resources.getSystem().configuration.fontScale.coerceAtMost(1.15f),
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            } else if (adaptLargeFont && !limitLargeFontScale) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    20f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            } else {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            })
        }

        override fun getIntrinsicHeight(): Int {
            // Always square.
            return intrinsicWidth
        }

        /**
         * A null id gives a null drawable for that state instead of a lookup.
         */
        private fun resolveDrawable(resId: Int?): Drawable? = resId?.let {
            AppCompatResources.getDrawable(context, it)
        }

        fun addStateDrawables(
            checkedEnabled: Int?,
            checkedDisabled: Int?,
            uncheckedEnabled: Int? = null,
            uncheckedDisabled: Int? = null
        ) {
            // Four checked×enabled entries are added only when both unchecked ids are given;
            // otherwise two entries keyed only on enabled reuse the checked ids. StateListDrawable
            // matches the first entry that fits, so this order decides which image shows.
            if (uncheckedEnabled != null && uncheckedDisabled != null) {
                // (checked, enabled)
                addState(
                    intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
                    resolveDrawable(checkedEnabled)
                )
                // (checked, disabled)
                addState(
                    intArrayOf(android.R.attr.state_checked, -android.R.attr.state_enabled),
                    resolveDrawable(checkedDisabled)
                )
                // (unchecked, enabled)
                addState(
                    intArrayOf(-android.R.attr.state_checked, android.R.attr.state_enabled),
                    resolveDrawable(uncheckedEnabled)
                )
                // (unchecked, disabled)
                addState(
                    intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled),
                    resolveDrawable(uncheckedDisabled)
                )
            } else {
                // (enabled)
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    resolveDrawable(checkedEnabled)
                )
                // (disabled)
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    resolveDrawable(checkedDisabled)
                )
            }
        }
    }

}
