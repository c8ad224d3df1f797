/*
 * Keeps three alpha levels, each clamped to 0..1, and applies one of them as the view alpha from
 * setEnabled and setPressed. Separately, it tints compound drawables with an SRC_IN color filter.
 * The tint is applied only to drawables present when setDrawableTintColor runs. Drawables added
 * later through setDrawableTop or setDrawableStart stay untinted until the color is set again.
 */
package com.mimenix.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.util.isRtl

/**
 * TextView that tints its compound drawables and changes its alpha
 * depending on the pressed and enabled state.
 */
open class TintTextView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VegaTextView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var drawableTintColor: Int = 0
    /**
     * Controls only the pressed-alpha handling in setPressed. setEnable toggles this flag and
     * leaves the view's enabled state alone.
     */
    private var pressAlphaEnabled = false
    var normalAlpha: Float = 1f
        set(value) {
            // The stored value is clamped, so 1.5 becomes 1 and -0.2 becomes 0.
            if (field != value) {
                field = clampAlpha(value)
            }
        }

    var pressedAlpha: Float = 0.5f
        set(value) {
            if (field != value) {
                field = clampAlpha(value)
            }
        }

    var disableAlpha: Float = 0.4f
        set(value) {
            if (field != value) {
                field = clampAlpha(value)
            }
        }

    init {
        pressAlphaEnabled = true
        drawableTintColor = Color.WHITE
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TintTextView)
            setDrawableTintColor(
                typedArray.getColor(R.styleable.TintTextView_drawableTintColor, Color.WHITE)
            )
            normalAlpha = typedArray.getFloat(R.styleable.TintTextView_normalAlpha, 1f)
            pressedAlpha = typedArray.getFloat(R.styleable.TintTextView_pressedAlpha, 0.5f)
            disableAlpha = typedArray.getFloat(R.styleable.TintTextView_disableAlpha, 0.4f)
            typedArray.recycle()
        }
    }


    fun setEnable(enable: Boolean) {
        pressAlphaEnabled = enable
    }

    fun setDrawableTop(resId: Int) {
        setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(resId), null, null);
    }

    override fun setEnabled(enabled: Boolean) {
        // Alpha is set before super, so a disabled view shows disableAlpha even while press alpha
        // is switched off.
        alpha = if (enabled) normalAlpha else disableAlpha
        super.setEnabled(enabled)
    }

    fun setDrawableStart(@DrawableRes res: Int) {
        val drawable = ResourcesCompat.getDrawable(resources, res, null)
        // In right-to-left layouts the start side is the right slot.
        if (isRtl()) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    fun setDrawableTintColor(@ColorInt color: Int) {
        drawableTintColor = color
        // -1 is the int value of Color.WHITE, so white, the default included, is stored but no
        // filter is applied.
        if (drawableTintColor == -1) {
            return
        }
        compoundDrawables.forEach {
            // mutate gives this view its own drawable state, so the filter does not spread to
            // other users of the same drawable.
            it?.mutate()?.setColorFilter(drawableTintColor, PorterDuff.Mode.SRC_IN)
        }
    }

    override fun setPressed(pressed: Boolean) {
        if (pressAlphaEnabled) {
            // Disabled takes priority over pressed.
            this.alpha = if (!isEnabled) disableAlpha else if (pressed) pressedAlpha else normalAlpha
        }
        super.setPressed(pressed)
    }

    private fun clampAlpha(alpha: Float): Float = when {
        alpha < 0 -> 0f
        alpha > 1f -> 1f
        else -> alpha
    }
}
