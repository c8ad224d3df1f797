/*
 * Text button that shows its state through view alpha, with normal, pressed and disabled levels
 * read from XML and clamped to 0..1. setEnabled and setPressed are the only places that apply
 * these levels. A private enabledState flag holds the logical enabled state, so with
 * allowClickWhenDisable the button can look disabled while the superclass still treats it as
 * enabled. Each overridable entry point first offers the call to PatchProxy and returns early when
 * the redirect handles it.
 */
package com.mimenix.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.theme.VegaButton
import com.mimenix.ui.util.isRtl

open class AlphaTextButton : VegaButton {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }

    /**
     * The equality check runs before clamping, so setting 1.5 while the field holds 1.0 still
     * stores clampAlpha(1.5) = 1.0. A new value appears on screen only at the next setEnabled or
     * setPressed call.
     */
    open var normalAlpha: Float = 1.0f
        set(value) {
            if (changeQuickRedirect != null && PatchProxy.proxy(value, this, changeQuickRedirect, false, 298945).isSupported) {
                return
            }
            if (field == value) {
                return
            }
            field = clampAlpha(value)
        }

    open var pressedAlpha: Float = 0.5f
        set(value) {
            if (changeQuickRedirect != null && PatchProxy.proxy(value, this, changeQuickRedirect, false, 298943).isSupported) {
                return
            }
            if (field == value) {
                return
            }
            field = clampAlpha(value)
        }

    open var disableAlpha: Float = 0.4f
        set(value) {
            if (changeQuickRedirect != null && PatchProxy.proxy(value, this, changeQuickRedirect, false, 298946).isSupported) {
                return
            }
            if (field == value) {
                return
            }
            field = clampAlpha(value)
        }

    /**
     * When true, setEnabled changes only alpha and enabledState and skips super.setEnabled, so the
     * view keeps receiving clicks while dimmed.
     */
    open var allowClickWhenDisable: Boolean = false

    private var enabledState = true

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(context, attrs, this, changeQuickRedirect, false, 298942)
        }
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        if (changeQuickRedirect != null && PatchProxy.proxy(context, attrs, defStyle, this, changeQuickRedirect, false, 298944).isSupported) {
            return
        }
        enabledState = true

        if (attrs != null) {
            // Attributes missing from XML keep the current field values of 1.0, 0.5 and 0.4.
            val array = context.obtainStyledAttributes(attrs, R.styleable.AlphaTextButton)
            normalAlpha = array.getFloat(R.styleable.AlphaTextButton_normalAlpha, normalAlpha)
            pressedAlpha = array.getFloat(R.styleable.AlphaTextButton_pressedAlpha, pressedAlpha)
            disableAlpha = array.getFloat(R.styleable.AlphaTextButton_disableAlpha, disableAlpha)
            allowClickWhenDisable = array.getBoolean(R.styleable.AlphaTextButton_allowClickWhenDisable, false)
            array.recycle()
        }
        // Reapplies a disabled state that came from XML, so disableAlpha is applied at
        // construction.
        if (!isEnabled) setEnabled(false)
        typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * Pins alpha into 0..1: -0.2 becomes 0.0, 1.3 becomes 1.0, and 0.6 is kept.
     */
    private fun clampAlpha(value: Float): Float {
        return when {
            value < 0f -> 0.0f
            value > 1f -> 1.0f
            else -> value
        }
    }

    override fun setEnabled(enabled: Boolean) {
        if (changeQuickRedirect != null && PatchProxy.proxy(enabled, this, changeQuickRedirect, false, 298950).isSupported) {
            return
        }
        // Alpha is set before the superclass call, so the dimmed look applies even when
        // allowClickWhenDisable skips super.setEnabled.
        alpha = if (enabled) normalAlpha else disableAlpha
        enabledState = enabled
        if (!allowClickWhenDisable) {
            super.setEnabled(enabled)
        }
    }

    override fun setPressed(pressed: Boolean) {
        if (changeQuickRedirect != null && PatchProxy.proxy(pressed, this, changeQuickRedirect, false, 298951).isSupported) {
            return
        }
        // Reads enabledState rather than isEnabled, so a button kept clickable by
        // allowClickWhenDisable stays at disableAlpha while pressed. With the defaults, an enabled
        // button is 0.5 while held and 1.0 on release.
        if (enabledState) {
            alpha = if (pressed) pressedAlpha else normalAlpha
        } else {
            alpha = disableAlpha
        }
        super.setPressed(pressed)
    }

    fun setDrawableStart(@DrawableRes resId: Int) {
        if (changeQuickRedirect != null && PatchProxy.proxy(resId, this, changeQuickRedirect, false, 298947).isSupported) {
            return
        }

        val drawable = ResourcesCompat.getDrawable(resources, resId, null)
        // Chooses the right slot in RTL and the left slot otherwise, so the drawable sits at the
        // start edge at its intrinsic size.
        if (isRtl(this)) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }
}
